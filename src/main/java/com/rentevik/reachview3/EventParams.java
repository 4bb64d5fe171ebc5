package com.rentevik.reachview3;

import android.os.Bundle;

/**
 * The parameters of an AppEvent, kept as a bundle.
 */
public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * A copy of the parameters.
     */
    public final Bundle toBundle() {
        return new Bundle(bundle);
    }
}
