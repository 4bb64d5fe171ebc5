package com.rentevik.reachview3;

public interface Qualifier {
    /**
     * Single accessor returning this qualifier's string value.
     */
    String getValue();
}
