/*
 * Emits each element of an Iterable to an Observer. It either pushes the elements in a loop or,
 * when the downstream asks for fusion, lets the downstream pull them through poll. Failures from
 * iterator(), hasNext or next are reported through onError. An empty iterable completes at once
 * with the empty disposable. IteratorDisposable serves both paths: its disposed flag stops the
 * push loop, and its done flag ends polling.
 */
package com.rentevik.reachview3;

import java.util.Iterator;

public final class ObservableFromIterable<T> extends Observable<T> {
    public final Iterable<? extends T> source;

    public ObservableFromIterable(Iterable<? extends T> iterable) {
        this.source = iterable;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;

        Iterator<? extends T> iterator;
        try {
            iterator = this.source.iterator();
        } catch (Throwable t) {
            CollectionUtils.throwIfFatal(t);
            // onSubscribe must come before onError, so the empty disposable is handed over first.
            observer.onSubscribe(empty);
            observer.onError(t);
            return;
        }
        boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable t) {
            CollectionUtils.throwIfFatal(t);
            observer.onSubscribe(empty);
            observer.onError(t);
            return;
        }
        // An empty iterable never creates an IteratorDisposable.
        if (!hasNext) {
            observer.onSubscribe(empty);
            observer.onComplete();
            return;
        }
        IteratorDisposable<T> iteratorDisposable = new IteratorDisposable<>(observer, iterator);
        // fused can only change through indexAt on the disposable handed out here, so it is read
        // after onSubscribe returns.
        observer.onSubscribe(iteratorDisposable);
        // In fused mode the downstream pulls the values through poll()
        if (!iteratorDisposable.fused) {
            while (true) {
                // Disposal is checked before each next, so a dispose stops the loop before the
                // following element is fetched.
                if (iteratorDisposable.disposed) {
                    return;
                }
                T next;
                try {
                    next = iteratorDisposable.iterator.next();
                    NullChecks.requireNonNull(next, "The iterator returned a null value");
                } catch (Throwable t) {
                    CollectionUtils.throwIfFatal(t);
                    iteratorDisposable.downstream.onError(t);
                    return;
                }

                iteratorDisposable.downstream.onNext(next);
                // Checked again after onNext because the observer may dispose while handling the
                // value; then neither hasNext nor onComplete is called.
                if (!iteratorDisposable.disposed) {
                    try {
                        hasNext = iteratorDisposable.iterator.hasNext();
                    } catch (Throwable t) {
                        CollectionUtils.throwIfFatal(t);
                        iteratorDisposable.downstream.onError(t);
                        return;
                    }
                    if (!hasNext) {
                        // onComplete is skipped if disposal happened during the hasNext call.
                        if (!iteratorDisposable.disposed) {
                            iteratorDisposable.downstream.onComplete();
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Disposable handed to the observer that also serves as the queue for the fused path; the push
     * loop watches disposed, while poll and isEmpty watch done.
     */
    public static final class IteratorDisposable<T> extends NonOfferingQueue<T> {
        public final Observer<? super T> downstream;
        public final Iterator<? extends T> iterator;
        public volatile boolean disposed;
        public boolean fused;
        public boolean done;
        public boolean started;

        public IteratorDisposable(Observer<? super T> observer, Iterator<? extends T> it) {
            this.downstream = observer;
            this.iterator = it;
        }

        @Override
        public void clear() {
            // Marks the queue finished, so later polls return null and isEmpty reports true.
            this.done = true;
        }

        @Override
        public void onDismiss() {
            this.disposed = true;
        }

        @Override
        public int indexAt(int i) {
            // Only a request with bit 1 set is accepted; it sets fused and returns 1, and any
            // other request returns 0 and leaves the push loop in charge.
            if ((i & 1) != 0) {
                this.fused = true;
                return 1;
            }
            return 0;
        }

        @Override
        public boolean isEmpty() {
            // Reports only done, so it stays false until poll has found the end or clear has run.
            return this.done;
        }

        @Override
        public T poll() {
            if (this.done) {
                return null;
            }
            // The first poll skips hasNext because subscribeActual already saw it return true. For
            // a two-element list, the first poll returns element one unchecked, the second checks
            // hasNext and returns element two, and the third finds hasNext false, sets done and
            // returns null.
            if (this.started) {
                if (!this.iterator.hasNext()) {
                    this.done = true;
                    return null;
                }
            } else {
                this.started = true;
            }
            T t = this.iterator.next();
            NullChecks.requireNonNull(t, "The iterator returned a null value");
            return t;
        }
    }
}
