package com.rentevik.reachview3;

/**
 * A request body of fixed bytes with the given media type (OkHttp's RequestBody.create for a
 * ByteString).
 */
public final class SnapshotRequestBody extends RequestBody {
    public final ByteSnapshot content;
    public final ContentType contentType;

    public SnapshotRequestBody(ByteSnapshot content, ContentType contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        return this.content.data.length;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        sink.write(this.content.data, 0, this.content.data.length);
    }
}
