/*
 * Selects the mountpoint the user typed on the fragment, unless de3.h returns true for it; it
 * returns Unit either way.
 */
package com.rentevik.reachview3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Uses the typed mountpoint as the pick, unless it is blank.
 */
public final class EnteredMountpointAction implements Function0<Unit> {
    public final NtripMountPointListFragment fragment;
    public final String mountpoint;

    public EnteredMountpointAction(NtripMountPointListFragment fragment, String mountpoint) {
        this.fragment = fragment;
        this.mountpoint = mountpoint;
    }

    @Override
    public Unit invoke() {
        if (!de3.h(mountpoint)) {
            // Trimming happens only here, so de3.h sees the raw text while the fragment receives
            // it without surrounding spaces; "  RTCM3 " is selected as "RTCM3".
            NtripMountPointListFragment.selectMountpoint(fragment, mountpoint.trim());
        }
        return Unit.INSTANCE;
    }
}
