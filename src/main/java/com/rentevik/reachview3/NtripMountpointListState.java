/*
 * An immutable state holding a status, the selected mountpoint, an address and a port, each of
 * which may be null. copy builds a new state, taking each field from the old state when its bit is
 * set in the mask and from the argument otherwise. equals and hashCode compare all four fields.
 */
package com.rentevik.reachview3;

public final class NtripMountpointListState implements State {

    public final MountpointListStatus status;
    public final String selectedMountpoint;
    public final String address;
    public final Integer port;

    public NtripMountpointListState(MountpointListStatus status, String selectedMountpoint,
                                    String address, Integer port) {
        this.status = status;
        this.selectedMountpoint = selectedMountpoint;
        this.address = address;
        this.port = port;
    }

    public NtripMountpointListState() {
        // all arguments take their defaults
        this((MountpointListStatus)null, (String)null, (String)null,
                (Integer)null, 15);
    }

    /**
     * Bit values: 1 is status, 2 the selected mountpoint, 4 the address and 8 the port. For
     * example, mask 6 keeps the old mountpoint and address and takes status and port from the
     * arguments.
     */
    public static NtripMountpointListState copy(
            NtripMountpointListState state, MountpointListStatus status, String selectedMountPoint, String address,
            Integer port, int paramsMask) {
        if ((paramsMask & 1) != 0) {
            status = state.status;
        }

        if ((paramsMask & 2) != 0) {
            selectedMountPoint = state.selectedMountpoint;
        }

        if ((paramsMask & 4) != 0) {
            address = state.address;
        }

        if ((paramsMask & 8) != 0) {
            port = state.port;
        }

        return new NtripMountpointListState(status, selectedMountPoint, address, port);
    }

    // Default-argument constructor: only the status bit of the mask is honoured, the rest stay null.
    public NtripMountpointListState(MountpointListStatus status, String selectedMountPoint, String address, Integer port, int paramsMask) {
        this.status = (paramsMask & 1) != 0 ? MountpointListStatus.Default.INSTANCE : null;
        this.selectedMountpoint = null;
        this.address = null;
        this.port = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NtripMountpointListState) {
                NtripMountpointListState other = (NtripMountpointListState)o;
                if (Equality2.areEqual(this.status, other.status) && Equality2.areEqual(this.selectedMountpoint, other.selectedMountpoint) && Equality2.areEqual(this.address, other.address) && Equality2.areEqual(this.port, other.port)) {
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
        MountpointListStatus status = this.status;
        // Folds the four fields with multiplier 31, using 0 for null; for example, all-null fields
        // give 0.
        int result = (status != null ? status.hashCode() : 0) * 31;
        String selectedMountpoint = this.selectedMountpoint;
        result = (result + (selectedMountpoint != null ? selectedMountpoint.hashCode() : 0)) * 31;
        String address = this.address;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        Integer port = this.port;
        return result + (port != null ? port.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text uses the name NTRIPProfileMountpointListState, not the class name.
        return "NTRIPProfileMountpointListState(status=" + this.status + ", selectedMountpoint=" + this.selectedMountpoint + ", address=" + this.address + ", port=" + this.port + ")";
    }

}
