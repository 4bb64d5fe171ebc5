/*
 * Delivers one value and then completion to an observer, using its own AtomicInteger value as the
 * state: 0 not yet run, 1 set by indexAt so poll may take the value, 2 emitting, 3 finished or
 * disposed. run emits only from state 0, and poll hands out the value only from state 1, once.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarDisposable<T> extends AtomicInteger implements DisposableEmitter<T>, Runnable {
    public final Observer<? super T> downstream;
    public final T value;

    public ScalarDisposable(Observer<? super T> observer, T t) {
        this.downstream = observer;
        this.value = t;
    }

    @Override
    public void clear() {
        lazySet(3);
    }

    @Override
    public boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public T poll() {
        if (get() != 1) {
            return null;
        }
        lazySet(3);
        return this.value;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The compare-and-set from 0 to 2 allows a single emission even if run is called
        // concurrently. Completion follows only if the state is still 2, meaning onNext did not
        // dispose.
        if (get() == 0 && compareAndSet(0, 2)) {
            this.downstream.onNext(this.value);
            if (get() == 2) {
                lazySet(3);
                this.downstream.onComplete();
            }
        }
    }

    @Override
    public void onDismiss() {
        set(3);
    }

    @Override
    public int indexAt(int mode) {
        // A mode of 1 or 3 sets the state to 1 and returns 1. A mode of 2 returns 0 and leaves the
        // state unchanged.
        if ((mode & 1) != 0) {
            lazySet(1);
            return 1;
        }
        return 0;
    }
}
