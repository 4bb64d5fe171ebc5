package com.rentevik.reachview3;

/**
 * Told when the soft keyboard shows (true) or hides (false).
 */
public interface rj3 {
    void a(boolean visible);
}
