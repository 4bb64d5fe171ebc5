/*
 * Request body over a slice of a byte array: it reports byteCount as its length, returns the media
 * type it was given, and writes byteCount bytes from offset into the sink.
 */
package com.rentevik.reachview3;

public final class ByteArrayRequestBody extends RequestBody {
    public final byte[] bytes;

    public final MediaType mediaType;

    public final int byteCount;

    public final int offset;

    /**
     * Takes byteCount before offset, the reverse of the order RequestBody.Companion.create uses.
     */
    public ByteArrayRequestBody(byte[] bytes, MediaType mediaType, int byteCount, int offset) {
        this.bytes = bytes;
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) {
        bufferedSink.write(bytes, offset, byteCount);
    }
}
