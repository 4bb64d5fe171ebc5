package com.rentevik.reachview3;

import java.io.EOFException;
import java.util.List;

/**
 * OkHttp's HTTP/2 PushObserver: told of each stream the server pushes. A true answer from the
 * request, headers or data call cancels that stream.
 */
public interface PushStreamObserver {
    boolean onRequest(int streamId, List<HeaderEntry> headers);

    boolean onHeaders(int streamId, List<HeaderEntry> headers, boolean last);

    boolean onData(int streamId, BufferedSourceApi source, int byteCount, boolean last) throws EOFException;

    void onReset(int streamId, StreamErrorCode errorCode);
}
