package com.rentevik.reachview3;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * DISPOSED marks a slot whose handle has been stopped. The helpers below set a slot at most once
 * and stop whatever it holds, also when the stop comes first.
 */
public enum DisposableHelper implements OnDismissListener {
    DISPOSED;

    @Override
    public void onDismiss() {
    }

    public static boolean isDisposed(OnDismissListener disposable) {
        return disposable == DISPOSED;
    }

    /**
     * Stops the handle in the slot and leaves DISPOSED there; false if it was stopped already.
     */
    public static boolean dispose(AtomicReference<OnDismissListener> slot) {
        OnDismissListener current = slot.get();
        if (current != DISPOSED) {
            current = slot.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.onDismiss();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the handle if the slot is empty. If the slot was stopped, the handle is stopped; if
     * it already held one, the new one is stopped and the double subscription is reported.
     */
    public static boolean setOnce(AtomicReference<OnDismissListener> slot, OnDismissListener disposable) {
        Equality.requireNonNull(disposable, "d is null");
        if (!slot.compareAndSet(null, disposable)) {
            disposable.onDismiss();
            if (slot.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /**
     * True when next may become the upstream: current must still be empty. Otherwise next is
     * stopped and the double subscription is reported.
     */
    public static boolean setOnce(OnDismissListener current, OnDismissListener next) {
        return validate(current, next);
    }

    public static boolean validate(OnDismissListener current, OnDismissListener next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.onDismiss();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    /**
     * Stores the handle if the slot is empty; if the slot was stopped first, the handle is stopped.
     */
    public static boolean o(AtomicReference<OnDismissListener> slot, OnDismissListener disposable) {
        Equality.requireNonNull(disposable, "d is null");
        if (!slot.compareAndSet(null, disposable)) {
            if (slot.get() == DISPOSED) {
                disposable.onDismiss();
            }
            return false;
        }
        return true;
    }

    public static void reportDisposableSet() {
        RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
    }
}
