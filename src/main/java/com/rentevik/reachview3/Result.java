package com.rentevik.reachview3;

/**
 * The outcome of an operation that can fail: Success holds the value, Failure holds the error. Ok
 * and Err are the same two cases under the names the CSV parser uses.
 */
public abstract class Result<E, V> {

    /**
     * The value of a Success. A Failure throws its error when the error is a Throwable, else an
     * IllegalStateException naming the error.
     */
    public final V getOrThrow() {
        if (this instanceof Success) {
            return ((Success<E, V>) this).value;
        }
        Object error = ((Failure<E, V>) this).error;
        if (error instanceof Throwable) {
            throw Result.<RuntimeException>sneakyThrow((Throwable) error);
        }
        throw new IllegalStateException(String.valueOf(error));
    }

    /**
     * The value of a Success, null for a Failure.
     */
    public final V getOrNull() {
        return this instanceof Success ? ((Success<E, V>) this).value : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    public static class Success<E, V> extends Result<E, V> {
        public final V value;

        public Success(V value) {
            this.value = value;
        }
    }

    /**
     * error and value hold the same object.
     */
    public static class Failure<E, V> extends Result<E, V> {
        public final E error;
        public final E value;

        public Failure(E error) {
            this.error = error;
            this.value = error;
        }
    }

    public static final class Ok<E, V> extends Success<E, V> {
        public Ok(V value) {
            super(value);
        }
    }

    public static final class Err<E, V> extends Failure<E, V> {
        public Err(E error) {
            super(error);
        }
    }
}
