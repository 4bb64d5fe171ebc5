package com.rentevik.reachview3;

/** A zip stream this reader cannot handle. */
public class ZipFormatException extends RuntimeException {
    public ZipFormatException(String message) {
        super(message);
    }
}
