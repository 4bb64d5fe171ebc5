/*
 * Holds a single UrlSource and implements UrlSourceHandler with no extra behavior.
 */
package com.rentevik.reachview3;

public class UrlSourceWrapper implements UrlSourceHandler {
    public final UrlSource source;
    public UrlSourceWrapper(UrlSource source) { super(); this.source = source; }
}
