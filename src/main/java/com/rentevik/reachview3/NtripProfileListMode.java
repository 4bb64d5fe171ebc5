package com.rentevik.reachview3;

/**
 * The profile list's mode in its state: DefaultMode manages the profiles, SelectMode picks one
 * for the receiver's NTRIP client.
 */
public abstract class NtripProfileListMode {

    public static NtripProfileListMode of(NtripClientEditMode mode) {
        return mode instanceof NtripClientEditMode.Select ? SelectMode.INSTANCE : DefaultMode.INSTANCE;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class DefaultMode extends NtripProfileListMode {
        public static final DefaultMode INSTANCE = new DefaultMode();
    }

    public static final class SelectMode extends NtripProfileListMode {
        public static final SelectMode INSTANCE = new SelectMode();
    }
}
