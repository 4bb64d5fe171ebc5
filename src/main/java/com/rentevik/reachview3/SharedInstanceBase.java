package com.rentevik.reachview3;

/** Base of the stateless shared instances: every instance of one subclass is equal to every other. */
public abstract class SharedInstanceBase {
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
