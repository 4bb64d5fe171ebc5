/*
 * Immutable state for the sound settings screen, holding the screen status, the sound
 * configuration and the night mode flag. copy builds a changed state, taking from an existing
 * state each field whose mask bit is set. equals, hashCode and toString cover all three fields.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

public final class SoundSettingsState implements State {

    public final DeviceSettingsScreenStatus screenStatus;

    public final Configuration.Sound soundsConfiguration;

    public final boolean nightModeEnabled;

    public SoundSettingsState(DeviceSettingsScreenStatus screenStatus, Configuration.Sound soundsConfiguration, boolean isNightModeEnabled) {
        this.screenStatus = screenStatus;
        this.soundsConfiguration = soundsConfiguration;
        this.nightModeEnabled = isNightModeEnabled;
    }

    public SoundSettingsState() {
        // Mask 7 through the mask constructor yields Initial status, no sound configuration and
        // night mode off.
        this((DeviceSettingsScreenStatus)null, (Configuration.Sound)null, false, 7);
    }

    /**
     * Mask bit 1 keeps from.screenStatus, bit 2 keeps from.soundsConfiguration and bit 4 keeps
     * from.nightModeEnabled; arguments whose bits are clear are used as given. For example,
     * copy(s, x, c, true, 3) keeps the status and configuration of s and sets night mode on.
     */
    public static SoundSettingsState copy(SoundSettingsState from, DeviceSettingsScreenStatus screenStatus, Configuration.Sound soundsConfiguration, boolean nightModeEnabled, int mask) {
        if ((mask & 1) != 0) {
            screenStatus = from.screenStatus;
        }

        if ((mask & 2) != 0) {
            soundsConfiguration = from.soundsConfiguration;
        }

        if ((mask & 4) != 0) {
            nightModeEnabled = from.nightModeEnabled;
        }

        return new SoundSettingsState(screenStatus, soundsConfiguration, nightModeEnabled);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be a SoundSettingsState
        // with equal status and configuration, where nulls compare equal, and the same flag.
        if (this != other) {
            if (other instanceof SoundSettingsState) {
                SoundSettingsState state = (SoundSettingsState)other;
                if (Equality2.areEqual(this.screenStatus, state.screenStatus) && Equality2.areEqual(this.soundsConfiguration, state.soundsConfiguration) && this.nightModeEnabled == state.nightModeEnabled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        DeviceSettingsScreenStatus status = this.screenStatus;
        // The hash is (status hash * 31 + configuration hash) * 31 + flag, with null counting 0
        // and true counting 1. For example, both fields null with night mode on hashes to 1.
        int result = (status != null ? status.hashCode() : 0) * 31;
        Configuration.Sound sound = this.soundsConfiguration;
        return (result + (sound != null ? sound.hashCode() : 0)) * 31 + (this.nightModeEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // The label printed is isNightModeEnabled, not the field name nightModeEnabled.
        StringBuilder builder = StringBuilders.newBuilder("SoundSettingsState(screenStatus=").append(this.screenStatus).append(", soundsConfiguration=").append(this.soundsConfiguration).append(", isNightModeEnabled=");
        return StringBuilders.finishWithFlag(builder, this.nightModeEnabled, ")");
    }

    public SoundSettingsState(DeviceSettingsScreenStatus screenStatus, Configuration.Sound soundsConfiguration, boolean isNightModeEnabled, int mask) {
        // Bit 1 selects the Initial status, and bit 4 forces night mode off.
        DeviceSettingsScreenStatus.Initial initial = (mask & 1) != 0 ? DeviceSettingsScreenStatus.Initial.INSTANCE : null;
        boolean nightMode = (mask & 4) != 0 ? false : isNightModeEnabled;
        this.screenStatus = initial;
        this.soundsConfiguration = null;
        this.nightModeEnabled = nightMode;
    }
}
