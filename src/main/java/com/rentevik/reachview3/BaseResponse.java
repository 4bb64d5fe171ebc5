package com.rentevik.reachview3;

/**
 * A simulated stream of the demo receiver: what it says (updates), the subscriptions that make
 * it talk (disposables), and the clock its messages are timed by.
 */
public abstract class BaseResponse<T> {
    public final EventChannel2<T> updates = new EventChannel2<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Clock clock = Clock.SYSTEM;

    /** A clock of milliseconds. */
    public interface Clock {
        Clock SYSTEM = new Clock() {
            @Override
            public long now() {
                return System.currentTimeMillis();
            }
        };

        long now();
    }
}
