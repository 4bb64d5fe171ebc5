/*
 * State for an NTRIP profile list screen: the device's profile, a screen status, the list mode and
 * the profiles, all in final fields. A change means building a new state. copyWithDefaults takes
 * each field from an existing state when its mask bit is set, and the mask constructor supplies
 * initial defaults. equals, hashCode and toString all cover the same four fields.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;

import java.util.List;

public final class NtripProfileListState implements State {
    public final NTRIPProfile deviceProfile;
    public final NtripProfileListMode ntripProfileListMode;
    public final List<NTRIPProfile> profileList;
    public final DeviceSettingsScreenStatus screenStatus;

    /**
     * Mask 15 sets bits 1, 2, 4 and 8. This gives a null profile, the Loading status, DefaultMode
     * and EmptyItemList.
     */
    public NtripProfileListState() {
        this(null, null, null, null, 15);
    }

    // Bits set in mask take the value from state instead of the given one.
    public static NtripProfileListState copyWithDefaults(NtripProfileListState state, NTRIPProfile profile, DeviceSettingsScreenStatus deviceSettingsScreenStatus, NtripProfileListMode mode, List list, int mask) {
        // Bit 1 is deviceProfile, 2 screenStatus, 4 mode and 8 list. For example, mask 13 (1+4+8)
        // keeps everything from state except the new status.
        if ((mask & 1) != 0) {
            profile = state.deviceProfile;
        }
        if ((mask & 2) != 0) {
            deviceSettingsScreenStatus = state.screenStatus;
        }
        if ((mask & 4) != 0) {
            mode = state.ntripProfileListMode;
        }
        if ((mask & 8) != 0) {
            list = state.profileList;
        }
        return new NtripProfileListState(profile, deviceSettingsScreenStatus, mode, list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NtripProfileListState) {
                NtripProfileListState other = (NtripProfileListState) obj;
                // Two states are equal when all four fields match, compared in the same order that
                // hashCode combines them.
                if (Equality.areEqual(this.deviceProfile, other.deviceProfile) && Equality.areEqual(this.screenStatus, other.screenStatus) && Equality.areEqual(this.ntripProfileListMode, other.ntripProfileListMode) && Equality.areEqual(this.profileList, other.profileList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NTRIPProfile profile = this.deviceProfile;
        int i = 0;
        // Standard 31-multiplier combination over profile, status, mode and list; a null field
        // adds 0.
        int hashCode = (profile != null ? profile.hashCode() : 0) * 31;
        DeviceSettingsScreenStatus deviceSettingsScreenStatus = this.screenStatus;
        int hashCode2 = (hashCode + (deviceSettingsScreenStatus != null ? deviceSettingsScreenStatus.hashCode() : 0)) * 31;
        NtripProfileListMode mode = this.ntripProfileListMode;
        int hashCode3 = (hashCode2 + (mode != null ? mode.hashCode() : 0)) * 31;
        List<NTRIPProfile> list = this.profileList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.startBuilder("NTRIPProfileListState(deviceProfile=");
        builder.append(this.deviceProfile);
        builder.append(", screenStatus=");
        builder.append(this.screenStatus);
        builder.append(", ntripProfileListMode=");
        builder.append(this.ntripProfileListMode);
        builder.append(", profileList=");
        builder.append(this.profileList);
        builder.append(")");
        return builder.toString();
    }

    public NtripProfileListState(NTRIPProfile nTRIPProfile, DeviceSettingsScreenStatus deviceSettingsScreenStatus, NtripProfileListMode mode, List<? extends NTRIPProfile> list) {
        this.deviceProfile = nTRIPProfile;
        this.screenStatus = deviceSettingsScreenStatus;
        this.ntripProfileListMode = mode;
        // Stores the caller's list reference as given; the unchecked cast only narrows the
        // wildcard type.
        this.profileList = (List<NTRIPProfile>) list;
    }

    // Only the defaults picked by mask are used; the passed values are ignored.
    public NtripProfileListState(NTRIPProfile nTRIPProfile, DeviceSettingsScreenStatus deviceSettingsScreenStatus, NtripProfileListMode mode, List list, int mask) {
        // deviceProfile is always null here, since bit 1 is not checked. Any field whose bit is
        // clear also ends up null; for example, mask 2 gives Loading with a null mode and list.
        this(null, (mask & 2) != 0 ? DeviceSettingsScreenStatus.Loading.INSTANCE : null, (mask & 4) != 0 ? NtripProfileListMode.DefaultMode.INSTANCE : null, (mask & 8) != 0 ? EmptyItemList.INSTANCE : null);
    }
}
