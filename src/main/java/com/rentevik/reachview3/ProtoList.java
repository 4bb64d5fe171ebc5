package com.rentevik.reachview3;

import java.util.List;

/**
 * A list field of a lite protocol message; it may be frozen.
 */
public interface ProtoList<E> extends List<E> {
    boolean isModifiable();
}
