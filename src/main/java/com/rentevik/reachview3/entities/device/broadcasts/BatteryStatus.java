/*
 * Holds an immutable battery reading, a charge level and a charging flag, with value-based
 * equality, hashing and text form. Values come from one of three constructors, and the masked one
 * lets a caller fall back per field to the defaults of 100 and not charging.
 */
package com.rentevik.reachview3.entities.device.broadcasts;

import com.rentevik.reachview3.StringBuilders;

/**
 * Battery status information data class.
 *
 * @property stateOfCharge - battery level in percent.
 * @property isCharging - shows whether a power source is connected to a device.
 */
public final class BatteryStatus {
    public final int stateOfCharge;

    public final boolean isCharging;

    public BatteryStatus() {
        stateOfCharge = 100;
        isCharging = false;
    }

    public BatteryStatus(int stateOfCharge, boolean isCharging) {
        this.stateOfCharge = stateOfCharge;
        this.isCharging = isCharging;
    }

    // Set bits of defaultsMask replace the matching argument with its default value.
    public BatteryStatus(int stateOfCharge, boolean isCharging, int defaultsMask) {
        // Bit 1 covers stateOfCharge and bit 2 covers isCharging. Mask 3 yields (100, false)
        // whatever is passed, while mask 2 with (40, true) yields (40, false); other bits are
        // ignored.
        int resolvedStateOfCharge = (defaultsMask & 1) != 0 ? 100 : stateOfCharge;
        boolean resolvedIsCharging = (defaultsMask & 2) != 0 ? false : isCharging;
        this.stateOfCharge = resolvedStateOfCharge;
        this.isCharging = resolvedIsCharging;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryStatus) {
                BatteryStatus status = (BatteryStatus) other;
                if (stateOfCharge == status.stateOfCharge && isCharging == status.isCharging) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The charge is multiplied by 31 and 1 is added when charging, so (80, true) hashes to
        // 2481 and (80, false) to 2480.
        int result = stateOfCharge * 31;
        int isCharging = this.isCharging ? 1 : 0;
        return result + (isCharging != 0 ? 1 : isCharging);
    }

    @Override
    public String toString() {
        return StringBuilders.finishWithBoolean(
                StringBuilders.of("BatteryStatus(stateOfCharge=").append(stateOfCharge).append(", isCharging="),
                isCharging, ")");
    }
}
