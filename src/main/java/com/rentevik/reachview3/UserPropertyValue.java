package com.rentevik.reachview3;

/**
 * A user property set on the measurement service.
 */
public final class UserPropertyValue {
    public final String name;
    public final Object value;

    public UserPropertyValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
