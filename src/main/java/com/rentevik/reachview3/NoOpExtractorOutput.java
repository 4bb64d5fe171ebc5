/*
 * Implements PushStreamObserver with callbacks that accept everything. onData only passes its int
 * argument to input.require before returning true, and the reset callback does nothing.
 */
package com.rentevik.reachview3;

import java.io.EOFException;
import java.util.List;

public final class NoOpExtractorOutput implements PushStreamObserver {
    @Override
    public boolean onData(int sampleSize, BufferedSourceApi input, int allowEndOfInput, boolean last) throws EOFException {
        input.require(allowEndOfInput);
        return true;
    }

    @Override
    public boolean onRequest(int streamId, List<HeaderEntry> headers) {
        return true;
    }

    @Override
    public boolean onHeaders(int streamId, List<HeaderEntry> headers, boolean last) {
        return true;
    }

    @Override
    public void onReset(int streamId, StreamErrorCode errorCode) {
    }
}
