/*
 * Task that shows a push listener the headers for a stream; if the listener asks to cancel, it
 * resets that stream and drops its pending id.
 */
package com.rentevik.reachview3;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask extends AbstractTask {
   public final Worker connection;
   public final List headerBlock;
   public final boolean outFinished;
   public final int streamId;

   @Override
   public long execute() {
      // A true result from onHeaders means cancel.
      boolean cancel = this.connection.pushListener.onHeaders(this.streamId, this.headerBlock, this.outFinished);
      try {
         // keeps the IOException handler reachable
         if(false) {
            throw (IOException)null;
         }
         if(cancel) {
            this.connection.frameWriter.resetStream(this.streamId, StreamErrorCode.CANCEL);
         }
         // The id is dropped when the stream was cancelled or its output is finished, under the
         // connection's monitor; an IOException from resetStream skips this removal.
         if(cancel || this.outFinished) {
            synchronized(this.connection) {
               this.connection.pendingPushIds.remove(this.streamId);
            }
         }
      } catch (IOException e) {
      }
      return -1L;
   }

   public StreamCancelTask(String name, boolean cancelable, String taskName, boolean taskCancelable, Worker connection, int streamId, List headerBlock, boolean outFinished) {
      super(taskName, taskCancelable);
      this.connection = connection;
      this.streamId = streamId;
      this.headerBlock = headerBlock;
      this.outFinished = outFinished;
   }
}
