package com.rentevik.reachview3;

/** Something a URL can be read from. */
public interface UrlSource {
}
