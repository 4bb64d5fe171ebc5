/*
 * Holds the four views of a LoRa air data rate alert bottom sheet beneath a ConstraintLayout root,
 * stored as given with no null checks.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds fragment_lora_air_data_rate_alert_bottom_sheet (ViewBinder looks the views up).
 */
public final class FragmentLoraAirDataRateAlertBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView cancel;

    public final TextView change;

    /**
     * message is an AppCompatTextView, unlike the plain TextView fields, so AppCompat text
     * features are available on it directly.
     */
    public final AppCompatTextView message;

    public final TextView title;

    public FragmentLoraAirDataRateAlertBottomSheetBinding(ConstraintLayout root, TextView cancel,
            TextView change, AppCompatTextView message, TextView title) {
        this.root = root;
        this.cancel = cancel;
        this.change = change;
        this.message = message;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
