package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;

/**
 * Items kept locally until the measurement service takes them.
 */
public final class AnalyticsStorage {
    public final List<Object> pending = new ArrayList<>();

    public final synchronized void reset() {
        pending.clear();
    }
}
