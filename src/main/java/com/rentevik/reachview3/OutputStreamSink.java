/*
 * Adapts a java.io.OutputStream to the ByteStringRef sink interface. write drains a segmented
 * Buffer into the stream one segment at a time, checks the timeout before each copy and recycles
 * emptied segments. flush and close pass straight through, and checked stream exceptions are
 * rethrown unchanged.
 */
package com.rentevik.reachview3;

import java.io.OutputStream;

public final class OutputStreamSink implements ByteStringRef {
   public final OutputStream out;
   public final Timeout timeout;

   @Override
   public void write(Buffer source, long byteCount) {
      try {
         // Rejects a byteCount outside 0..source.size before any bytes move.
         CollectionSizeKt.checkOffsetAndCount(source.size, 0L, byteCount);

         while(byteCount > 0L) {
            this.timeout.throwIfReached();
            BufferSegment head = source.head;
            if(head == null) {
               Intrinsics.fail();
               throw null;
            }

            // Copies at most the head's unread bytes; e.g. byteCount 10000 with 8192 unread copies
            // 8192, and the loop repeats for the remaining 1808.
            int toCopy = (int)Math.min(byteCount, (long)(head.limit - head.pos));
            this.out.write(head.data, head.pos, toCopy);
            head.pos += toCopy;
            source.size -= (long)toCopy;
            byteCount -= (long)toCopy;
            // An exhausted head is unlinked and returned to the pool, so the next pass reads the
            // following segment.
            if(head.pos == head.limit) {
               source.head = head.pop();
               SegmentPool.recycle(head);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void flush() {
      try {
         this.out.flush();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Timeout timeout() {
      return this.timeout;
   }

   @Override
   public void close() {
      try {
         this.out.close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String toString() {
      return "sink(" + this.out + ')';
   }

   public OutputStreamSink(OutputStream out, Timeout timeout) {
      this.out = out;
      this.timeout = timeout;
   }

   // Rethrows checked stream exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
