/*
 * Returns version unchanged only when VersionChecker finds info.version at least "4.4"; otherwise
 * it returns null, so "4.3" yields null.
 */
package com.rentevik.reachview3;

public final class VersionGate {
    public final ApiClient info;

    public VersionGate(ApiClient info) {
        this.info = info;
    }

    public final Double filterVersion(Double version) {
        boolean known = new VersionChecker(info.version).isAtLeast("4.4");
        if (known) return version;
        return null;
    }
}
