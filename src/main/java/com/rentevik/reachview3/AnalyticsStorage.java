package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Items kept locally until the measurement service takes them.
 */
public final class AnalyticsStorage {
    public final List<Object> pending = new ArrayList<>();
    public final Map<String, List<Object>> records = new HashMap<>();

    public final synchronized void reset() {
        pending.clear();
    }

    /**
     * The records kept for the app id, as a copy; empty when there are none.
     */
    public final synchronized List<Object> loadRecords(String appId) {
        List<Object> kept = records.get(appId);
        return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
    }
}
