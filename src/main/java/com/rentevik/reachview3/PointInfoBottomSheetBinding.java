/*
 * Holds the sheet's root view and four text views, one for the status and one each for the idle,
 * loading and failed values. All are set once in the constructor and never replaced.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

/**
 * The views of the point info sheet that ProjectStatusBinder reads;
 * FragmentPointInfoBottomSheetBinding extends it.
 */
public class PointInfoBottomSheetBinding {
    public final View root;

    public final TextView statusText;

    public final TextView idleValueText;

    public final TextView loadingValueText;

    public final TextView failedValueText;

    public PointInfoBottomSheetBinding(View root, TextView statusText, TextView idleValueText,
            TextView loadingValueText, TextView failedValueText) {
        this.root = root;
        this.statusText = statusText;
        this.idleValueText = idleValueText;
        this.loadingValueText = loadingValueText;
        this.failedValueText = failedValueText;
    }
}
