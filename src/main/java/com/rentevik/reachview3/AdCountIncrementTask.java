/*
 * Counts how many times each ad key is reported visible. It also records when the tracker went
 * from no visible ads to some, and the first-seen time of each new key.
 */
package com.rentevik.reachview3;

public final class AdCountIncrementTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String key;
    public final long timestamp;

    public AdCountIncrementTask(AdExposureTracker tracker, String key, long timestamp) {
        this.tracker = tracker;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        String key = this.key;
        long timestamp = this.timestamp;
        tracker.checkState();
        Utils.requireNotEmpty(key);
        // An empty map means this is the first visible ad, so its timestamp starts the visibility
        // window.
        if (tracker.visibleAdCounts.isEmpty()) {
            tracker.firstVisibleTime = timestamp;
        }
        Integer count = tracker.visibleAdCounts.get(key);
        if (count != null) {
            tracker.visibleAdCounts.put(key, count.intValue() + 1);
        } else if (tracker.visibleAdCounts.size() >= 100) {
            tracker.getLogger().warn.log("Too many ads visible");
        } else {
            tracker.visibleAdCounts.put(key, 1);
            tracker.adStartTimes.put(key, timestamp);
        }
    }
}
