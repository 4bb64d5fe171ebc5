/*
 * Holds a listener in an AtomicReference and, when dismissed itself, hands this reference to
 * DisposeUtils.release.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHolder extends AtomicReference<OnDismissListener> implements OnDismissListener {
    public DisposableHolder() {
    }

    public DisposableHolder(OnDismissListener listener) {
        lazySet(listener);
    }

    @Override
    public void onDismiss() {
        DisposeUtils.release(this);
    }
}
