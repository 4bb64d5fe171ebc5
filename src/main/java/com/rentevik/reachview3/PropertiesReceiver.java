package com.rentevik.reachview3;

import android.os.Bundle;

/**
 * Receives the user properties bundle, or null when the call failed.
 */
public interface PropertiesReceiver {
    void onResult(Bundle properties);
}
