/*
 * Disposable that runs its stored Runnable once when dismissed. The constructor rejects a null
 * Runnable.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements OnDismissListener {
    public RunnableDisposable(Runnable runnable) {
        super(Equality.requireNonNull(runnable, "value is null"));
    }

    @Override
    public final void onDismiss() {
        Runnable andSet;
        Runnable runnable = get();
        // getAndSet(null) swaps out the Runnable atomically, so even with concurrent calls it runs
        // at most once. The first get skips the write when the Runnable is already gone.
        if (runnable != null && (andSet = getAndSet(null)) != null) {
            andSet.run();
        }
    }

    @Override
    public String toString() {
        // disposed is reported as true exactly when the stored Runnable is null.
        return StringBuilders.builder("RunnableDisposable(disposed=").append(get() == null).append(", ")
                .append((Object) get()).append(")").toString();
    }
}
