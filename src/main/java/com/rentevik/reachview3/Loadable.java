package com.rentevik.reachview3;

/**
 * An optional value: either nothing (NoneOption) or a value (Some, LoadedValue). The callers read
 * it under several names: getValue, orNull, get and c give the value or null; hasRecord says a
 * value is there. Screens also use it for an optional field error, read with hasError and
 * getError.
 */
public abstract class Loadable<T> extends MaybeValue<T> {
    public final T value;

    public Loadable(T value) {
        this.value = value;
    }

    public abstract boolean isEmpty();

    /**
     * The value, or null when empty.
     */
    public final T getValue() {
        return value;
    }

    public final T orNull() {
        return value;
    }

    public final T get() {
        return value;
    }

    public final T c() {
        return value;
    }

    public final boolean hasRecord() {
        return !isEmpty();
    }

    public final boolean hasError() {
        return !isEmpty();
    }

    public final T getError() {
        return value;
    }
}
