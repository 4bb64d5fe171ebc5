/*
 * Holds the views of the settings button bar under a ConstraintLayout root: the content area, the
 * apply and retry buttons, and a progress view. bind finds the four views by id in a fixed order
 * and builds the holder, stopping at the first view that is absent. The constructor checks
 * nothing.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the apply and retry buttons of fragment_device_settings (layout_settings_buttons).
 */
public final class SettingsButtonsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View contentView;

    public final TextView applyButton;

    public final TextView retryButton;

    public final View progressView;

    public SettingsButtonsBinding(ConstraintLayout root, View contentView, TextView applyButton,
            TextView retryButton, View progressView) {
        this.root = root;
        this.contentView = contentView;
        this.applyButton = applyButton;
        this.retryButton = retryButton;
        this.progressView = progressView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static SettingsButtonsBinding bind(View rootView) {
        int id;
        // Each break leaves id set to the view just looked up, so the exception names exactly the
        // view that was absent. For example, if applyButton is missing, the retry and progress ids
        // are never tried, and the message names applyButton's resource.
        missingId: {
            id = R.id.settingsButtonsContent;
            View contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.applyButton;
            TextView applyButton = rootView.findViewById(id);
            if (applyButton == null) {
                break missingId;
            }
            id = R.id.retryButton;
            TextView retryButton = rootView.findViewById(id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.settingsButtonsProgress;
            View progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so a root of another type throws
            // ClassCastException instead of the missing-view exception.
            return new SettingsButtonsBinding((ConstraintLayout) rootView, contentView, applyButton,
                    retryButton, progressView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
