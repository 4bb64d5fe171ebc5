package com.rentevik.reachview3;

import java.util.List;

/**
 * Definition parameters under the name most definitions use for them.
 */
public class ArgumentResolver extends DefinitionParameters {
    public ArgumentResolver(List<?> values) {
        super(values);
    }

    /**
     * Bit 1 of the mask stands for "no values given".
     */
    public ArgumentResolver(List<?> values, int mask) {
        super((mask & 1) != 0 ? null : values);
    }
}
