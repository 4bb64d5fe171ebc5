package com.rentevik.reachview3;

import android.os.Bundle;

/**
 * Receives a bundle answered by the measurement service, or null when the call failed.
 */
public interface BundleReceiver {
    void deliver(Bundle bundle);
}
