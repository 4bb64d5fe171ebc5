/*
 * Base type for request payloads. Subclasses supply a media type and write their content to a
 * BufferedSink, and may report a length. Companion.create turns a string, or a slice of a byte
 * array, into a ByteArrayRequestBody.
 */
package com.rentevik.reachview3;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class RequestBody {
    public static final Companion Companion = new Companion(null);

    public abstract MediaType contentType();

    public abstract void writeTo(BufferedSink sink);

    public long contentLength() {
        // -1 means the length is not reported; ByteArrayRequestBody overrides this with its byte
        // count.
        return -1L;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final RequestBody create(String str, MediaType mediaType) {
            Charset charset = Charsets.UTF_8;
            if (mediaType != null) {
                charset = MediaType.charset$default(mediaType, null, 1);
                if (charset == null) {
                    // No charset in the media type: fall back to UTF-8 and say so in the type
                    charset = Charsets.UTF_8;
                    // For example, text/plain becomes text/plain; charset=utf-8, and the string is
                    // encoded as UTF-8.
                    mediaType = MediaType.Companion.parse(mediaType + "; charset=utf-8");
                }
            }
            byte[] bytes = str.getBytes(charset);
            return create(bytes, mediaType, 0, bytes.length);
        }

        public final RequestBody create(byte[] bArr, MediaType mediaType, int offset, int byteCount) {
            // The slice is checked against the array length by ListUtilKt.checkOffsetAndCount
            // before the body is built.
            ListUtilKt.checkOffsetAndCount(bArr.length, offset, byteCount);
            return new ByteArrayRequestBody(bArr, mediaType, byteCount, offset);
        }
    }
}
