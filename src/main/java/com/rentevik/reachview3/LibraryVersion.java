/*
 * Immutable pair of a library name and a version string, with equality, hashing and text form
 * based on both fields.
 */
package com.rentevik.reachview3;

public final class LibraryVersion extends AbstractLibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Both arguments are required: a null libraryName or version throws NullPointerException
        // naming that field, and libraryName is checked first.
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
            } else {
                throw new NullPointerException("Null version");
            }
        } else {
            throw new NullPointerException("Null libraryName");
        }
    }

    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (!(o instanceof AbstractLibraryVersion)) {
            return false;
        } else {
            LibraryVersion other = (LibraryVersion) o;
            // Equal only when both the name strings and the version strings match.
            return !this.libraryName.equals(other.libraryName) || !this.version.equals(other.version) ? false : result;
        }
    }

    public int hashCode() {
        // XORs the name hash with 1000003, multiplies by the same constant in int arithmetic that
        // may overflow, then XORs in the version hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }
}
