package com.rentevik.reachview3;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Checks of the reactive-streams rules for Subscriptions: one subscription per subscriber and a
 * positive request amount. Broken rules are reported to RxJavaPlugins.onError.
 */
public final class SubscriptionHelper {
    /**
     * RxJava 2's own cancelled marker, so both helpers agree on it.
     */
    private static final Subscription CANCELLED = io.reactivex.internal.subscriptions.SubscriptionHelper.CANCELLED;

    private SubscriptionHelper() {
    }

    /**
     * True if next may be taken: current is still null. Otherwise next is cancelled and the
     * double subscription is reported.
     */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            reportSubscriptionSet();
            return false;
        }
        return true;
    }

    /**
     * True if n is a positive request amount; otherwise the broken rule is reported.
     */
    public static boolean validate(long n) {
        if (n <= 0) {
            RxJavaPlugins.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    public static boolean validateRequest(long n) {
        return validate(n);
    }

    /**
     * For a plain field: the same check as validate(current, next).
     */
    public static boolean setOnce(Subscription current, Subscription next) {
        return validate(current, next);
    }

    /**
     * Stores s if the slot is empty. If the slot was cancelled already, s is cancelled quietly;
     * if it holds another subscription, s is cancelled and the double subscription is reported.
     */
    public static boolean setOnce(AtomicReference<Subscription> field, Subscription s) {
        if (s == null) {
            throw new NullPointerException("s is null");
        }
        if (!field.compareAndSet(null, s)) {
            s.cancel();
            if (field.get() != CANCELLED) {
                reportSubscriptionSet();
            }
            return false;
        }
        return true;
    }

    /**
     * Puts the cancelled marker in the slot and cancels what it held; true if this call did it.
     */
    public static boolean cancel(AtomicReference<Subscription> field) {
        Subscription current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
        return false;
    }

    private static void reportSubscriptionSet() {
        RxJavaPlugins.onError(new ProtocolViolationException("Subscription already set!"));
    }
}
