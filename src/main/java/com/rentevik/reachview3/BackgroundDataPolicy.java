/*
 * Names the background data policies and keeps byValue, a static map from numeric codes to the
 * constants.
 */
package com.rentevik.reachview3;

import android.util.SparseArray;

public enum BackgroundDataPolicy {
    DEFAULT,

    UNMETERED_ONLY,

    UNMETERED_OR_DAILY,

    FAST_IF_RADIO_AWAKE,

    NEVER,

    UNRECOGNIZED;

    // Lookup from numeric value to policy
    public static final SparseArray<BackgroundDataPolicy> byValue;

    static {
        byValue = new SparseArray<>();
        byValue.put(0, DEFAULT);
        byValue.put(1, UNMETERED_ONLY);
        byValue.put(2, UNMETERED_OR_DAILY);
        byValue.put(3, FAST_IF_RADIO_AWAKE);
        byValue.put(4, NEVER);
        // Code -1 maps to UNRECOGNIZED; codes outside -1 to 4 have no entry, so SparseArray.get
        // returns null for them.
        byValue.put(-1, UNRECOGNIZED);
    }
}
