/*
 * Wraps each response body returned further down the chain so that reading it also reports
 * progress to one callback. The interceptor swaps the body for a ProgressBody that answers type
 * and length from the original body. That body lazily builds a single buffered source over a
 * counting source. Each read through it adds the bytes just read to a running total and passes the
 * total, the declared length and an end flag to the callback.
 */
package com.rentevik.reachview3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Reports to the callback how much of each response body has been read.
 */
public final class ProgressInterceptor implements Interceptor {
    public final ProgressCallback callback;

    public ProgressInterceptor(ProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request runs first, so progress covers only the body as the caller later reads it.
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // A response without a body has nothing to count and is passed on unchanged.
        if (body == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(body, this.callback)).build();
    }

    static final class ProgressBody extends ResponseBody {
        final ResponseBody body;
        final ProgressCallback callback;
        BufferedSource source;

        ProgressBody(ResponseBody body, ProgressCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return this.body.contentType();
        }

        @Override
        public long contentLength() {
            return this.body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The source is built once and cached, so repeated source() calls share one counter; a
            // fresh wrapper per call would restart the count at 0.
            if (this.source == null) {
                this.source = Okio.buffer(new CountingSource(this.body.source()));
            }
            return this.source;
        }

        final class CountingSource extends ForwardingSource {
            long bytesRead;

            CountingSource(Source delegate) {
                super(delegate);
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // -1 means the delegate is exhausted; adding it would lower the total.
                if (read != -1) {
                    this.bytesRead += read;
                }
                // Every read reports, the final one included. For a 4096-byte body read as 2048
                // and 2048 bytes, the calls are (2048, 4096, false), (4096, 4096, false), then
                // (4096, 4096, true) on the read that returns -1.
                ProgressBody.this.callback.onProgress(this.bytesRead, ProgressBody.this.body.contentLength(), read == -1);
                return read;
            }
        }
    }
}
