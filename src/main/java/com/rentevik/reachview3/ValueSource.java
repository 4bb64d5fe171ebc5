/*
 * A minimal subscribe interface, plus a base stream that sends every new observer the current
 * value right after attaching it to the underlying source. Its ForwardingSource view attaches
 * observers to the same source without that initial emission.
 */
package com.rentevik.reachview3;

public interface ValueSource<T> {
    void subscribe(ValueObserver<? super T> observer);

    /**
     * A stream that hands each new observer the current value first; TextViewTextObservable
     * extends it.
     */
    public abstract class InitialValue<T> extends ActionResult<T> {
        @Override
        public void subscribeActual(Observer<? super T> observer) {
            // The observer is attached before the current value is sent, so a change arriving
            // between the two steps is still delivered.
            subscribeSource(observer);
            observer.onNext(getValue());
        }

        public abstract T getValue();

        public abstract void subscribeSource(Observer<? super T> observer);

        /**
         * As an inner class it shares the enclosing stream's source, and subscribers get only
         * later values, never the current one.
         */
        public final class ForwardingSource extends ActionResult<T> {
            @Override
            public void subscribeActual(Observer<? super T> observer) {
                InitialValue.this.subscribeSource(observer);
            }
        }
    }
}
