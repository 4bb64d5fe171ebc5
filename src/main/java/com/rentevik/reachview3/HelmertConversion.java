/*
 * CrsConversion with no stored parameters. Its toString reports the parameters as null, and
 * hashCode is the constant 0, so all instances hash alike.
 */
package com.rentevik.reachview3;

public final class HelmertConversion extends CrsConversion {
    @Override
    public String toString() {
        return "HelmertConversion(parameters=null)";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HelmertConversion) {
                HelmertConversion other = (HelmertConversion) obj;
                if (Equality2.areEqual(null, null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
