/*
 * Closeable and Flushable whose close and flush both return at once without doing anything.
 */
package com.rentevik.reachview3;

import java.io.Closeable;
import java.io.Flushable;

public final class CloseableFlushableStream implements Closeable, Flushable {
   @Override
   public void close() {
   }

   @Override
   public void flush() {
   }
}
