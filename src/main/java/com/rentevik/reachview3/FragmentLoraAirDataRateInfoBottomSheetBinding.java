/*
 * Holds the title, message and OK button views of a LoRa air data rate info bottom sheet, under a
 * ConstraintLayout root that getRoot returns.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds fragment_lora_air_data_rate_info_bottom_sheet (ViewBindingBinder looks the views up).
 */
public final class FragmentLoraAirDataRateInfoBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView message;

    public final TextView okButton;

    public final TextView title;

    /**
     * message, okButton and title share the TextView type, so the compiler cannot catch them being
     * passed out of order.
     */
    public FragmentLoraAirDataRateInfoBottomSheetBinding(ConstraintLayout root, TextView message,
            TextView okButton, TextView title) {
        this.root = root;
        this.message = message;
        this.okButton = okButton;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
