package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Slot helpers beside DisposableHelper, sharing its DISPOSED marker.
 */
public final class DisposableStates {
    private DisposableStates() {
    }

    public static boolean isDisposed(OnDismissListener disposable) {
        return DisposableHelper.isDisposed(disposable);
    }

    /**
     * Puts the handle in the slot without stopping the one it replaces. If the slot was stopped,
     * the handle is stopped instead and false is returned.
     */
    public static boolean replace(AtomicReference<OnDismissListener> slot, OnDismissListener disposable) {
        for (;;) {
            OnDismissListener current = slot.get();
            if (current == DisposableHelper.DISPOSED) {
                if (disposable != null) {
                    disposable.onDismiss();
                }
                return false;
            }
            if (slot.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }
}
