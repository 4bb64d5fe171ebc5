/*
 * Holds the views of one profile row as final fields set once by the constructor, so the adapter
 * looks them up once when a row is created and reuses them each time the row is bound.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds an NTRIP profile row (layout_ntrip_profile_item).
 */
public final class NtripProfileItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * A nested binding for the divider, not a plain view.
     */
    public final DividerBinding bottomDivider;

    public final View deviceNTRIPProfileBackground;

    public final TextView deviceNTRIPProfileDescription;

    public final TextView deviceNTRIPProfileName;

    public final TextView ntripStatus;

    /**
     * The adapter shows this only in select mode.
     */
    public final RadioButton radioButton;

    public NtripProfileItemBinding(ConstraintLayout root, DividerBinding bottomDivider,
            View deviceNTRIPProfileBackground, TextView deviceNTRIPProfileDescription,
            TextView deviceNTRIPProfileName, TextView ntripStatus, RadioButton radioButton) {
        this.root = root;
        this.bottomDivider = bottomDivider;
        this.deviceNTRIPProfileBackground = deviceNTRIPProfileBackground;
        this.deviceNTRIPProfileDescription = deviceNTRIPProfileDescription;
        this.deviceNTRIPProfileName = deviceNTRIPProfileName;
        this.ntripStatus = ntripStatus;
        this.radioButton = radioButton;
    }

    /**
     * Returns the same ConstraintLayout that the adapter's ViewHolder uses as its row view.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
