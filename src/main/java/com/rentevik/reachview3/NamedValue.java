/*
 * Wraps one string as a value provider, with equality and hash code based only on that string.
 */
package com.rentevik.reachview3;

public final class NamedValue implements ValueProvider {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamedValue) {
                NamedValue namedValue = (NamedValue) obj;
                if (Equality2.areEqual(this.value, namedValue.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    public int hashCode() {
        String str = this.value;
        // A null value hashes to 0 instead of throwing.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        // Returns the bare string with no class name around it.
        return this.value;
    }
}
