/*
 * Holds the single action of a Wi-Fi hint bottom sheet whose root is a LinearLayout; bind finds
 * that TextView by id under the given view, or throws naming its id.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds fragment_wifi_hint_bottom_sheet.
 */
public final class FragmentWifiHintBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView gotoWifiSettings;

    public FragmentWifiHintBottomSheetBinding(LinearLayout root, TextView gotoWifiSettings) {
        this.root = root;
        this.gotoWifiSettings = gotoWifiSettings;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static FragmentWifiHintBottomSheetBinding bind(View rootView) {
        int id;
        // There is only one lookup here, so on failure id is always gotoWifiSettings, but the
        // break-to-error shape matches the other bind methods.
        missingId: {
            id = R.id.gotoWifiSettings;
            TextView gotoWifiSettings = rootView.findViewById(id);
            if (gotoWifiSettings == null) {
                break missingId;
            }
            // The cast assumes rootView is the LinearLayout root; any other type throws
            // ClassCastException rather than the missing-view message.
            return new FragmentWifiHintBottomSheetBinding((LinearLayout) rootView,
                    gotoWifiSettings);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
