/*
 * Three mutable satellite counts, base, rover and valid, compared and hashed field by field.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.StringBuilders;

public final class SatellitesStatusData {
    public int base;

    public int rover;

    public int valid;

    public String toString() {
        return StringBuilders.finishWithInt(StringBuilders.of("SatellitesStatusData(base=").append(this.base).append(", rover=").append(this.rover).append(", valid="), this.valid, ")");
    }

    public int hashCode() {
        // For example, base 5, rover 8 and valid 6 give (5*31+8)*31+6 = 5059. Large counts only
        // wrap the int hash.
        return (this.base * 31 + this.rover) * 31 + this.valid;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SatellitesStatusData) {
                if (this.base == ((SatellitesStatusData)other).base && this.rover == ((SatellitesStatusData)other).rover && this.valid == ((SatellitesStatusData)other).valid) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
