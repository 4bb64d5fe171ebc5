package com.rentevik.reachview3;

/**
 * The receiver's NTRIP client form: caster, credentials, mountpoint, the "send position to base"
 * switch and whether the credentials are kept.
 */
public final class NtripForm implements ProfileForm {
    public final String host;
    public final String port;
    public final String username;
    public final String password;
    public final String mountPoint;
    public final boolean sendPositionToBase;
    public final boolean rememberCredentials;

    public NtripForm(String host, String port, String username, String password, String mountPoint, boolean sendPositionToBase,
            boolean rememberCredentials) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.mountPoint = mountPoint;
        this.sendPositionToBase = sendPositionToBase;
        this.rememberCredentials = rememberCredentials;
    }
}
