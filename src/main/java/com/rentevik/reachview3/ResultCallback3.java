package com.rentevik.reachview3;

import android.os.Bundle;

/**
 * Receives the bundle a measurement call answers with.
 */
public interface ResultCallback3 {
    void onResult(Bundle result);
}
