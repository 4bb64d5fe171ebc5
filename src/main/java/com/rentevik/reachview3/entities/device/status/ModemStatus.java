/*
 * Holds one modem reading: signal strength, connectivity mode and state. Companion.fromJson builds
 * a reading from a JSONObject by reading "rssi", "state" and "current_mode". It turns the state
 * text into a ModemState by name and the mode text into a ModemConnectivityMode, using NONE for
 * any text it does not know. equals, hashCode and toString are all value-based over the three
 * fields.
 */
package com.rentevik.reachview3.entities.device.status;

import com.rentevik.reachview3.ConstructorMarker;
import com.rentevik.reachview3.Equality2;

import org.json.JSONObject;

public final class ModemStatus {
    public static final Companion Companion = new Companion(null);
    public final int signalStrength;
    public final ModemConnectivityMode currentMode;
    public final ModemState state;

    public ModemStatus(int signalStrength, ModemConnectivityMode currentMode, ModemState state) {
        this.signalStrength = signalStrength;
        this.currentMode = currentMode;
        this.state = state;
    }

    public ModemStatus() {
        // Mask 7 gives signal 0 and mode NONE. State stays null in the four-argument constructor
        // whatever the mask is.
        this(0, null, null, 7);
    }

    // Only the signal strength argument is used; mode and state come from the defaults mask or stay null.
    public ModemStatus(int signalStrength, ModemConnectivityMode currentMode, ModemState state, int defaults) {
        ModemConnectivityMode mode = (defaults & 2) != 0 ? ModemConnectivityMode.NONE : null;
        this.signalStrength = (defaults & 1) != 0 ? 0 : signalStrength;
        this.currentMode = mode;
        this.state = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModemStatus) {
                ModemStatus status = (ModemStatus) other;
                // Signal strengths are compared as ints before mode and state. An object of any
                // other class is never equal.
                if (this.signalStrength == status.signalStrength && Equality2.areEqual(this.currentMode, status.currentMode)) {

                    return Equality2.areEqual(this.state, status.state);
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes (signal*31 + modeHash)*31 + stateHash, with 0 for a null part. For example,
        // signal 5 with null mode and null state gives 155*31 = 4805. Enum hashes are identity
        // hashes, so with a non-null mode or state the value can differ between runs.
        int base = this.signalStrength * 31;
        ModemConnectivityMode mode = currentMode;
        int stateHash = 0;
        int partial = (base + (mode != null ? mode.hashCode() : 0)) * 31;
        ModemState stateValue = state;
        if (stateValue != null) {
            stateHash = stateValue.hashCode();
        }
        return partial + stateHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ModemStatus(");
        builder.append("signalStrength=" + this.signalStrength);
        builder.append(", currentMode=" + this.currentMode);
        builder.append(", state=" + this.state);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        public final ModemStatus fromJson(JSONObject json) {
            // optInt returns 0 when "rssi" is absent or is not a number.
            int signalStrength = json.optInt("rssi");
            // optString yields "" for a missing key. valueOf throws IllegalArgumentException for
            // "" or for any text that is not exactly a constant name, so the message must carry a
            // name such as "CONNECTED".
            ModemState state = ModemState.valueOf(json.optString("state"));

            ModemConnectivityMode mode;
            String modeString = json.optString("current_mode");

            if (modeString != null) {
                // Each case confirms its hash match with equals. A failed check falls through the
                // later cases to default, so any unknown text, including the "" returned for a
                // missing key, ends as NONE.
                switch (modeString.hashCode()) {
                    case 1653:
                        if (modeString.equals("2g")) {
                            mode = ModemConnectivityMode.TWO_G;
                            break;
                        }
                    case 1684:
                        if (modeString.equals("3g")) {
                            mode = ModemConnectivityMode.THREE_G;
                            break;
                        }
                    case 1715:
                        if (modeString.equals("4g")) {
                            mode = ModemConnectivityMode.FOUR_G;
                            break;
                        }
                    case 3184:
                        if (modeString.equals("cs")) {
                            mode = ModemConnectivityMode.CS;
                            break;
                        }
                    case 96748:
                        if (modeString.equals("any")) {
                            mode = ModemConnectivityMode.ANY;
                            break;
                        }
                    default:
                        mode = ModemConnectivityMode.NONE;
                }
            } else {
                mode = ModemConnectivityMode.NONE;
            }

            return new ModemStatus(signalStrength, mode, state);
        }

        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
