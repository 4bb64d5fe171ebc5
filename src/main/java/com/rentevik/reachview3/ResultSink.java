package com.rentevik.reachview3;

import android.os.Bundle;

/**
 * Receives a result bundle from the measurement service, or null when the call failed.
 */
public interface ResultSink {
    void deliver(Bundle result);
}
