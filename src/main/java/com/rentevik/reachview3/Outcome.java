package com.rentevik.reachview3;

/**
 * The outcome of a Realm or parse step: Success holds the value, Failure holds the error (as
 * value). ErrorResult is the failed outcome handed to a waiting continuation or deferred value.
 */
public abstract class Outcome<E, V> {

    /**
     * The value of a Success, null otherwise.
     */
    public final V getOrNull() {
        return this instanceof Success ? ((Success<E, V>) this).value : null;
    }

    public static final class Success<E, V> extends Outcome<E, V> {
        public final V value;

        public Success(V value) {
            this.value = value;
        }
    }

    public static final class Failure<E, V> extends Outcome<E, V> {
        public final E value;

        public Failure(E value) {
            this.value = value;
        }
    }

    public static final class ErrorResult extends Outcome<Throwable, Object> {
        public final Throwable exception;

        public ErrorResult(Throwable exception) {
            this.exception = exception;
        }
    }
}
