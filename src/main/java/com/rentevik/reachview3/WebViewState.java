/*
 * Immutable view state holding one url, compared and hashed by that url alone.
 */
package com.rentevik.reachview3;

public final class WebViewState implements State {
    public final String url;

    public WebViewState() {
        // The no-argument form uses an empty url, not null.
        url = "";
    }

    public WebViewState(String url) {
        this.url = url;
    }

    /**
     * For example, mask 3 ignores url and stores an empty string, while mask 2 keeps the given
     * url; no other bit has any effect.
     */
    public WebViewState(String url, int mask) {
        // Bit 0 of the mask selects the default (empty) url.
        this.url = (mask & 1) != 0 ? "" : url;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WebViewState) {
                WebViewState other = (WebViewState) o;
                if (Intrinsics.areEqual(url, other.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null url hashes to 0, which matches equals treating two null urls as equal.
        return url != null ? url.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WebViewState(url=" + url + ")";
    }
}
