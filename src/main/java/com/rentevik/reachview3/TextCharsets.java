package com.rentevik.reachview3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset texts are read with when none is given: UTF-8.
 */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
