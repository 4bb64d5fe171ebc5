/*
 * Stores four immutable dilution-of-precision values and gives them value semantics through
 * equals, hashCode and toString, each of which visits the fields in constructor order.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.StringBuilders;

/**
 * Entities that represents Dilution of precision.
 */
public final class DOP {
    public final double geometric;

    public final double horizontal;

    public final double position;

    public final double vertical;

    public DOP(double geometric, double horizontal, double position, double vertical) {
        this.geometric = geometric;
        this.horizontal = horizontal;
        this.position = position;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DOP) {
                DOP dop = (DOP) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // keeps equality consistent with Double.hashCode below.
                if (Double.compare(geometric, dop.geometric) == 0 && Double.compare(horizontal, dop.horizontal) == 0
                        && Double.compare(position, dop.position) == 0 && Double.compare(vertical, dop.vertical) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with the multiplier 31 in declaration order, so swapping
        // two different values changes the input to the fold.
        return ((Double.hashCode(geometric) * 31 + Double.hashCode(horizontal)) * 31 + Double.hashCode(position)) * 31
                + Double.hashCode(vertical);
    }

    @Override
    public String toString() {
        return StringBuilders.of("DOP(geometric=").append(geometric).append(", horizontal=").append(horizontal)
                .append(", position=").append(position).append(", vertical=").append(vertical).append(")")
                .toString();
    }
}
