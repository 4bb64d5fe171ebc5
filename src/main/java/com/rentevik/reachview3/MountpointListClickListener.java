/*
 * Serves three buttons of NtripMountPointListFragment with one class, switching on the kind fixed
 * at construction.
 */
package com.rentevik.reachview3;

import android.view.View;

/**
 * The mountpoint list's buttons by kind: 0 back, 1 try again, 2 use the typed mountpoint.
 */
public final class MountpointListClickListener implements View.OnClickListener {
    public final int kind;
    public final NtripMountPointListFragment fragment;

    public MountpointListClickListener(int kind, NtripMountPointListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.handleBackPress();
                return;
            case 1:
                // Try again pushes Refresh into the fragment's relay; MountpointViewModel turns it
                // into Loading and MountPointEffectHandler sends a new list request.
                fragment.refreshRelay.accept(MountpointListIntent.Refresh.INSTANCE);
                return;
            case 2:
                // Uses the mountpoint typed in the search field in place of one picked from the
                // rows.
                NtripMountPointListFragment.useEnteredMountpoint(fragment);
                return;
            default:
                throw null;
        }
    }
}
