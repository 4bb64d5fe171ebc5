/*
 * A request body that forwards the content type and the writing to a wrapped body. Output is
 * routed through an hp3 wrapper and a buffered sink, which is closed after the delegate writes.
 * The interceptor argument is not stored.
 */
package com.rentevik.reachview3;

public class ForwardingSink extends RequestBody {
    public final RequestBody delegate;

    public ForwardingSink(BodyInterceptor interceptor, RequestBody body) {

        this.delegate = body;
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public long contentLength() {
        // -1 reports the length as unknown.
        return -1;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) {
        hp3 wrappedSink = new hp3(bufferedSink);
        RealBufferedSink realBufferedSink = new RealBufferedSink(wrappedSink);
        this.delegate.writeTo(realBufferedSink);
        // Closing flushes the buffered bytes through the wrapper into the given sink, so this call
        // must follow the delegate's write.
        realBufferedSink.close();
    }
}
