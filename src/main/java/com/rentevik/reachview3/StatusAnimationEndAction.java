package com.rentevik.reachview3;

import android.widget.TextView;

/**
 * Ends a status text's fade-in fully opaque, whatever the animation left.
 */
public final class StatusAnimationEndAction implements Runnable {
    public final TextView statusView;

    public StatusAnimationEndAction(TextView statusView) {
        this.statusView = statusView;
    }

    @Override
    public void run() {
        statusView.setAlpha(1.0f);
    }
}
