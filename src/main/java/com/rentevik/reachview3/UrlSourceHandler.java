package com.rentevik.reachview3;

/** Handles the URL source it was made for. */
public interface UrlSourceHandler {
}
