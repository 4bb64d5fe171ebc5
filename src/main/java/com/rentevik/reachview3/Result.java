package com.rentevik.reachview3;

/**
 * The outcome of an operation that can fail: Ok holds the value, Err holds the error. Success and
 * Failure are the same two cases under the names most callers use, so an Ok check also takes them.
 */
public abstract class Result<E, V> {

    /**
     * The value of a Success. A Failure throws its error when the error is a Throwable, else an
     * IllegalStateException naming the error.
     */
    public final V getOrThrow() {
        if (this instanceof Ok) {
            return ((Ok<E, V>) this).value;
        }
        Object error = ((Err<E, V>) this).error;
        if (error instanceof Throwable) {
            throw Result.<RuntimeException>sneakyThrow((Throwable) error);
        }
        throw new IllegalStateException(String.valueOf(error));
    }

    /**
     * The value of a Success, null for a Failure.
     */
    public final V getOrNull() {
        return this instanceof Ok ? ((Ok<E, V>) this).value : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    public static class Ok<E, V> extends Result<E, V> {
        public final V value;

        public Ok(V value) {
            this.value = value;
        }
    }

    /**
     * error and value hold the same object.
     */
    public static class Err<E, V> extends Result<E, V> {
        public final E error;
        public final E value;

        public Err(E error) {
            this.error = error;
            this.value = error;
        }
    }

    public static final class Success<E, V> extends Ok<E, V> {
        public Success(V value) {
            super(value);
        }
    }

    public static final class Failure<E, V> extends Err<E, V> {
        public Failure(E error) {
            super(error);
        }
    }
}
