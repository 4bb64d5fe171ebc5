package com.rentevik.reachview3;

/**
 * Told how far a download has come: bytes read so far and the whole length (-1 when unknown).
 */
public interface ProgressCallback {
    void onProgress(long bytesRead, long contentLength, boolean done);
}
