/*
 * Models a response body as an abstract byte source with a media type, and close closes that
 * source. The nested BomAwareReader opens the source lazily on its first read. It peeks at up to
 * four leading bytes for a byte order mark and decodes with the charset the mark names. Otherwise
 * it uses the charset it was given.
 */
package com.rentevik.reachview3;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * OkHttp's ResponseBody as the Gson response converter reads it: a source of bytes with a media
 * type, and the reader made over it once (kept in reader).
 */
public abstract class ResponseBody implements Closeable {
    public Reader reader;

    public abstract MediaType contentType();

    public abstract BufferedSource source();

    @Override
    public void close() throws IOException {
        source().close();
    }

    /**
     * Reads the source as text in the given charset, unless it starts with a byte order mark,
     * which names the charset instead.
     */
    public static final class BomAwareReader extends Reader {
        public final BufferedSource source;
        public final Charset charset;
        /**
         * closed is set by close and checked by read; delegate stays null until the first read.
         */
        public boolean closed;
        public Reader delegate;

        public BomAwareReader(BufferedSource source, Charset charset) {
            this.source = source;
            this.charset = charset;
        }

        @Override
        public int read(char[] cbuf, int off, int len) throws IOException {
            // Reading after close throws instead of opening the source again.
            if (this.closed) {
                throw new IOException("Stream closed");
            }
            // The decoder is made only once, so the byte order mark check consumes the head of the
            // stream a single time.
            if (this.delegate == null) {
                // The buffered wrapper is what allows mark and reset in bomCharset.
                InputStream in = new java.io.BufferedInputStream(this.source.inputStream());
                this.delegate = new InputStreamReader(in, bomCharset(in));
            }
            return this.delegate.read(cbuf, off, len);
        }

        private Charset bomCharset(InputStream in) throws IOException {
            // The mark covers the four bytes peeked here, and reset rewinds them so that a stream
            // without a mark loses nothing; bytes past the end read as -1 and match no test.
            in.mark(4);
            int b0 = in.read();
            int b1 = in.read();
            int b2 = in.read();
            int b3 = in.read();
            in.reset();
            if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF) {
                in.skip(3);
                return Charset.forName("UTF-8");
            }
            if (b0 == 0x00 && b1 == 0x00 && b2 == 0xFE && b3 == 0xFF) {
                in.skip(4);
                return Charset.forName("UTF-32BE");
            }
            // The UTF-32 tests must come before the UTF-16 tests, since FF FE 00 00 also begins
            // with FF FE: that stream skips four bytes and decodes as UTF-32LE, not UTF-16LE.
            if (b0 == 0xFF && b1 == 0xFE && b2 == 0x00 && b3 == 0x00) {
                in.skip(4);
                return Charset.forName("UTF-32LE");
            }
            if (b0 == 0xFE && b1 == 0xFF) {
                in.skip(2);
                return Charset.forName("UTF-16BE");
            }
            if (b0 == 0xFF && b1 == 0xFE) {
                in.skip(2);
                return Charset.forName("UTF-16LE");
            }
            // With no mark nothing was skipped, so decoding starts at the first byte.
            return this.charset;
        }

        @Override
        public void close() throws IOException {
            this.closed = true;
            // Closing the delegate closes the input streams beneath it; before any read there is
            // no delegate, so the source is closed directly.
            if (this.delegate != null) {
                this.delegate.close();
            } else {
                this.source.close();
            }
        }
    }
}
