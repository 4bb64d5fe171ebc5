/*
 * Writer interface whose methods return a ValueWriter so that calls can be chained, and which may
 * throw IOException.
 */
package com.rentevik.reachview3;

import java.io.IOException;

public interface ValueWriter {
   ValueWriter writeBoolean(boolean value) throws IOException;

   ValueWriter writeString(String value) throws IOException;
}
