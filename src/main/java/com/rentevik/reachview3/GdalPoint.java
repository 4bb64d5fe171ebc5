/*
 * Immutable three-coordinate point with value semantics: equality, hashing and the text form all
 * use x, y and z.
 */
package com.rentevik.reachview3;

public final class GdalPoint {
    public final double coordX;
    public final double coordY;
    public final double coordZ;
    public String toString() {
        StringBuilder builder = StringBuilders.builderOf("GDALPoint(x=");
        builder.append(this.coordX);
        builder.append(", y=");
        builder.append(this.coordY);
        builder.append(", z=");
        builder.append(this.coordZ);
        builder.append(")");
        return builder.toString();
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(this.coordX);
        // Folds the 64-bit pattern of each coordinate into 32 bits by XOR of its halves, then
        // combines the three with the multiplier 31.
        int result = (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.coordY);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.coordZ);
        return result * 31 + (int)(bits ^ bits >>> 32);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GdalPoint) {
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in
                // line with the bit patterns hashed above.
                if (Double.compare(this.coordX, ((GdalPoint)other).coordX) == 0 && Double.compare(this.coordY, ((GdalPoint)other).coordY) == 0 && Double.compare(this.coordZ, ((GdalPoint)other).coordZ) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public GdalPoint(double coordX, double coordY, double coordZ) {
        super();
        this.coordX = coordX;
        this.coordY = coordY;
        this.coordZ = coordZ;
    }

    /** Bit 4 of {@code defaultsMask} sets z to 0. */
    public GdalPoint(double coordX, double coordY, double coordZ, int defaultsMask) {
        // Only the value-4 bit is read: a mask of 6 zeroes z because 6 & 4 = 4, while a mask of 3
        // keeps the given z because 3 & 4 = 0.
        this(coordX, coordY, (defaultsMask & 4) != 0 ? 0.0D : coordZ);
    }
}
