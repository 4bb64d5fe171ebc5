/*
 * Holds the deflate state for one message stream: a Deflater writing through a DeflaterSink into
 * an in-memory Buffer, with close releasing the sink.
 */
package com.rentevik.reachview3;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class MessageDeflater implements Closeable {
    public final boolean noContextTakeover;
    public final Buffer deflatedBuffer;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;

    public MessageDeflater(boolean noContextTakeover) {
        this.noContextTakeover = noContextTakeover;
        this.deflatedBuffer = new Buffer();
        // Level -1 is the Deflater default compression, and nowrap true produces raw deflate data
        // with no zlib header or checksum.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink((Sink) this.deflatedBuffer, this.deflater);
    }

    @Override
    public void close() {
        this.deflaterSink.close();
    }
}
