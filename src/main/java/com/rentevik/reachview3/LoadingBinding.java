package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Binds the loading overlay (layout_loading) and its progress bar.
 */
public final class LoadingBinding implements ViewBinding {
    public final FrameLayout root;

    public final ProgressBar progressbar;

    public LoadingBinding(FrameLayout root, ProgressBar progressbar) {
        this.root = root;
        this.progressbar = progressbar;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static LoadingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }
            return new LoadingBinding((FrameLayout) rootView, progressbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
