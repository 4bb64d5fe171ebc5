/*
 * Serializes calls to onNext, onSubscribe, onComplete and onError onto a downstream subject, so
 * that only one thread signals it at a time. A thread that finds another thread emitting adds its
 * signal to a queue under the lock and returns. The emitting thread then replays the queued
 * signals through accept. Once done is set, later onNext calls are dropped, and a late onSubscribe
 * gets its onDismiss called instead of being forwarded. An error that arrives after that goes to
 * CollectionUtils.onError.
 */
package com.rentevik.reachview3;

public final class SerializedSubject<T> extends BaseObservable<T> implements LinkedBuffer.Visitor<Object> {
    public final BaseObservable<T> downstream;
    /**
     * emitting and queue are only touched inside synchronized (this). done is volatile so that the
     * unlocked fast-path checks see a value set on another thread.
     */
    public boolean emitting;
    public LinkedBuffer<Object> queue;
    public volatile boolean done;

    public SerializedSubject(BaseObservable<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        downstream.subscribe(observer);
    }

    /**
     * Takes the whole queue under the lock and replays it outside the lock, looping until a pass
     * finds no queue. emitting is cleared only then, so signals queued during a replay are not
     * lost.
     */
    public void drainQueue() {
        while (true) {
            LinkedBuffer<Object> localQueue;
            synchronized (this) {
                localQueue = queue;
                if (localQueue == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            localQueue.forEach(this);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                LinkedBuffer<Object> qq = queue;
                if (qq == null) {
                    // The queue is created with capacity 4 the first time a signal has to wait.
                    qq = new LinkedBuffer<>(4);
                    queue = qq;
                }
                qq.add(NotificationLite.COMPLETE);
                return;
            }
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public void onNext(T value) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                LinkedBuffer<Object> qq = queue;
                if (qq == null) {
                    qq = new LinkedBuffer<>(4);
                    queue = qq;
                }
                qq.add(value);
                return;
            }
            emitting = true;
        }

        downstream.onNext(value);

        // After the direct emission, this thread drains the queue so that signals which arrived
        // during downstream.onNext are still delivered.
        drainQueue();
    }

    @Override
    public boolean accept(Object o) {
        return NotificationLite.accept(o, downstream);
    }

    @Override
    public void onSubscribe(final OnDismissListener d) {
        boolean cancel;
        if (done) {
            cancel = true;
        } else {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else {
                    if (emitting) {
                        LinkedBuffer<Object> qq = queue;
                        if (qq == null) {
                            qq = new LinkedBuffer<>(4);
                            queue = qq;
                        }

                        // The disposable is queued as a notification so the drain hands it to
                        // accept in order with the other signals.
                        qq.add(new NotificationLite.DisposableNotification(d));
                        return;
                    }
                    emitting = true;
                    cancel = false;
                }
            }
        }

        if (cancel) {
            // After termination, the incoming listener's onDismiss is called instead of passing it
            // downstream.
            d.onDismiss();
        } else {
            downstream.onSubscribe(d);
            drainQueue();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            CollectionUtils.onError(t);
            return;
        }
        boolean report;
        synchronized (this) {
            if (done) {
                report = true;
            } else {
                done = true;

                if (emitting) {
                    LinkedBuffer<Object> qq = queue;
                    if (qq == null) {
                        qq = new LinkedBuffer<>(4);
                        queue = qq;
                    }

                    // The error replaces whatever is queued first
                    qq.head[0] = new NotificationLite.ErrorNotification(t);
                    return;
                }

                emitting = true;
                report = false;
            }
        }
        if (report) {
            CollectionUtils.onError(t);
            return;
        }
        downstream.onError(t);
    }
}
