/*
 * Maps one value to another, with no constraint on input or output types.
 */
package com.rentevik.reachview3;

public interface ValueMapper {
    Object map(Object value);
}
