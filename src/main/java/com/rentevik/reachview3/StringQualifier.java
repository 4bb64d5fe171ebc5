package com.rentevik.reachview3;

/**
 * Qualifier named by a string under its library name; it matches a bw3 or NamedValue of the same
 * value.
 */
public final class StringQualifier implements Qualifier {
    public final String value;

    public StringQualifier(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopeQualifier && this.value.equals(((ScopeQualifier) other).getValue());
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
