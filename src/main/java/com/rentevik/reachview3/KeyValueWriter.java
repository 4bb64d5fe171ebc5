/*
 * Writer for typed key-value pairs; each put returns a writer so calls can be chained, and each
 * may throw IOException.
 */
package com.rentevik.reachview3;

import java.io.IOException;

public interface KeyValueWriter {
    KeyValueWriter putBoolean(String key, boolean value) throws IOException;

    KeyValueWriter putLong(String key, long value) throws IOException;

    KeyValueWriter putInt(String key, int value) throws IOException;

    KeyValueWriter putValue(String key, Object value) throws IOException;
}
