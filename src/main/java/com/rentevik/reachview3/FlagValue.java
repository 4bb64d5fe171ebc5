/*
 * Wraps a flag's source, name and default value. get returns the default as stored, and getValue
 * goes through get, so a FlagValue reads as its default.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A measurement flag read from a package's flag store; with no stored value it reads as its default.
 */
public final class FlagValue<T> {
    public static final AtomicInteger invalidationCounter = new AtomicInteger();

    public final PackageFlagValue source;
    public final String name;
    public final T defaultValue;

    public FlagValue(PackageFlagValue source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * createBoolean and ofBoolean both come here; the primitive is boxed with Boolean.valueOf.
     */
    public static FlagValue<Boolean> create(PackageFlagValue source, String name, boolean defaultValue) {
        return new FlagValue<>(source, name, Boolean.valueOf(defaultValue));
    }

    public static FlagValue<Boolean> createBoolean(PackageFlagValue source, String name, boolean defaultValue) {
        return create(source, name, defaultValue);
    }

    public static FlagValue<Boolean> ofBoolean(PackageFlagValue source, String name, boolean defaultValue) {
        return create(source, name, defaultValue);
    }

    public T get() {
        return defaultValue;
    }

    /**
     * Delegates to get, so both accessors return the same value.
     */
    public T getValue() {
        return get();
    }
}
