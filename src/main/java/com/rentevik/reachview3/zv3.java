package com.rentevik.reachview3;

import java.util.List;

/**
 * The parameters object the container passes to every definition.
 */
public class zv3 extends ArgumentResolver {
    public zv3(List<?> values) {
        super(values);
    }
}
