/*
 * Immutable pair of strings, also exposed as authName, authority and code, with value equality
 * over the two strings and a colon-joined text form such as "a:b".
 */
package com.rentevik.reachview3;

public final class NamePair {
    public final String first;
    public final String second;

    @Override
    public String toString() {
        return first + ":" + second;
    }

    @Override
    public boolean equals(Object o) {
        // Only first and second are compared; the other three fields are copies of them, so equal
        // pairs agree on those too.
        if (this != o) {
            if (o instanceof NamePair) {
                NamePair other = (NamePair) o;
                if (Equality2.areEqual(first, other.first) && Equality2.areEqual(second, other.second))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String first = this.first;
        // Nulls hash as 0, so ("a", null) gives 97 * 31 = 3007.
        int result = (first != null ? first.hashCode() : 0) * 31;
        String second = this.second;
        return result + (second != null ? second.hashCode() : 0);
    }

    /** The same values under the names of the geodata classes: authority name and code. */
    public final String authName;
    public final String authority;
    public final String code;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
        this.authName = first;
        this.authority = first;
        this.code = second;
    }
}
