package com.rentevik.reachview3;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base of an operator's observer that can fuse with its upstream: it keeps the upstream handle,
 * and the upstream queue when the upstream offers one, and it is itself a queue for downstream.
 * Fusion modes: 1 sync, 2 async, 4 boundary (as in RxJava 2); indexAt is the fusion request.
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, DisposableEmitter<R> {
    public final Observer<? super R> downstream;
    public OnDismissListener upstream;
    public DisposableEmitter<T> queue;
    public boolean done;
    public int sourceMode;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    public abstract int requestFusion(int mode);

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(OnDismissListener d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof DisposableEmitter) {
                this.queue = (DisposableEmitter<T>) d;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    /**
     * Stops the upstream and reports the error downstream.
     */
    public final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        this.upstream.onDismiss();
        onError(t);
    }

    /**
     * Passes the fusion request upstream unless it asks for a thread boundary (4), which an
     * operator running user code in poll() must not cross; returns the mode granted (0 if none).
     */
    public final int transitiveBoundaryFusion(int mode) {
        DisposableEmitter<T> qd = this.queue;
        if (qd != null && (mode & 4) == 0) {
            int m = qd.indexAt(mode);
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public final int indexAt(int mode) {
        return requestFusion(mode);
    }

    @Override
    public void onDismiss() {
        this.upstream.onDismiss();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean offer(R e) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
