/*
 * Holds the server wizard's four typed fields. It compares them field by field, so two wizard
 * states with the same form count as equal.
 */
package com.rentevik.reachview3;

/**
 * The NTRIP server wizard's four fields as typed (no trimming or parsing).
 */
public final class NtripServerForm {
    public final String address;
    public final String port;
    public final String password;
    public final String mountpoint;

    public NtripServerForm(String address, String port, String password, String mountpoint) {
        this.address = address;
        this.port = port;
        this.password = password;
        this.mountpoint = mountpoint;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NtripServerForm)) {
            return false;
        }
        NtripServerForm form = (NtripServerForm) other;
        return Equality.areEqual(address, form.address) && Equality.areEqual(port, form.port)
                && Equality.areEqual(password, form.password) && Equality.areEqual(mountpoint, form.mountpoint);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the same four fields, so equal forms hash alike; a null field
        // counts as 0.
        return java.util.Arrays.hashCode(new Object[]{address, port, password, mountpoint});
    }

    @Override
    public String toString() {
        // The password is left out, so printing a form, or a state that holds one, never shows it.
        return "NtripServerForm(address=" + address + ", port=" + port + ", mountpoint=" + mountpoint + ")";
    }
}
