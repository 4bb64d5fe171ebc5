/*
 * Qualifier keyed by a string, which getValue and toString both return.
 */
package com.rentevik.reachview3;

/**
 * Qualifier named by a string, e.g. new bw3("PointUpdated").
 */
public final class bw3 implements aw3 {
    public final String value;

    public bw3(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Matches any ScopeQualifier with an equal getValue, not only bw3; hashCode uses the same
        // string, so equal values hash alike.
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
