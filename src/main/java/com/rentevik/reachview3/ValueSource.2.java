package com.rentevik.reachview3;

public abstract class ValueSource<T> extends ActionResult<T> {
    /**
     * Subscribes the source first and then emits the current value, so each new observer gets one
     * initial value.
     */
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        subscribeSource(observer);
        observer.onNext(getValue());
    }

    public abstract T getValue();

    public abstract void subscribeSource(Observer<? super T> observer);

    /**
     * Subscribes to the same source without the initial value.
     */
    public final class ForwardingSource extends ActionResult<T> {
        @Override
        public void subscribeActual(Observer<? super T> observer) {
            ValueSource.this.subscribeSource(observer);
        }
    }
}
