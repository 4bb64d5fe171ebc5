package com.rentevik.reachview3;

/**
 * The handle returned when nothing was scheduled; stopping it does nothing.
 */
public enum NoOpDisposable implements OnDismissListener {
    INSTANCE;

    @Override
    public void onDismiss() {
    }
}
