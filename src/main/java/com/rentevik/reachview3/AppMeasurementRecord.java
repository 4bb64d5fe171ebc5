/*
 * Holds one app's measurement metadata (identifiers, version, install and open times, counters,
 * consent and tracking flags) as mutable fields tied to a MeasurementStore. Every getter and
 * setter calls the store scheduler's checkOnThread, so all access passes through that check. Each
 * setter compares the new value with the stored one and ORs the result into dirty, so dirty
 * records whether anything changed. The class sets dirty but never clears it. Some string setters
 * turn an empty string into null before comparing, so empty and null count as the same value.
 */
package com.rentevik.reachview3;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMeasurementRecord {
    /**
     * Owning store. Its scheduler guards every access, and its logger reports a bundle index
     * overflow.
     */
    public final MeasurementStore measurementStore;
    /**
     * Fixed at construction and checked to be non-empty. Here it only identifies the record and
     * appears in the overflow warning.
     */
    public final String appId;
    /**
     * Change flag. Any setter whose value differs from the stored one sets it to true, and nothing
     * here sets it back. Because it is public, whoever persists the record can read and reset it.
     */
    public boolean dirty;
    public String appName;
    public String gmpAppId;
    public String appVersionName;
    public long bundleIndex;
    public long previousOpenTime;
    public long launchCount;
    public long lastActivityTime;
    public String deepLink;
    public long totalEvents;
    public boolean limitedAdTracking;
    public String firebaseInstanceId;
    public boolean debugEnabled;
    /**
     * Holds the copy made by setExcludedEvents. The getter returns this same list object.
     */
    public List<String> excludedEvents;
    public long creationTime;
    public long eventCount;
    public long lastAccessTime;
    public long bundleCount;
    public long firstOpenTime;
    public long lastEventTime;
    public long installTime;
    public long updateTime;
    public long lastBundleTime;
    public boolean analyticsEnabled;
    public long lastSessionTime;
    public String pendingToken;
    /**
     * Boxed, so null is a third value besides true and false, and setMeasurementEnabled compares
     * it as such.
     */
    public Boolean measurementEnabled;
    public String packageName;
    public String installerName;
    public long lastUpdateTime;
    public String consentState;

    /**
     * Both arguments are checked before any field is set. The scheduler check runs last because it
     * is reached through measurementStore, which must be assigned first.
     */
    public AppMeasurementRecord(final MeasurementStore measurementStore, final String appId) {
        super();
        CollectionUtils.checkNotNull(measurementStore);
        CollectionUtils.checkNotEmpty(appId);
        this.measurementStore = measurementStore;
        this.appId = appId;
        this.measurementStore.getScheduler().checkOnThread();
    }

    public final String getAppId() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.appId;
    }

    public final String getAppName() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.appName;
    }

    public final void setAppName(final String s) {
        this.measurementStore.getScheduler().checkOnThread();
        // ValueUtils.isEqual decides equality, so setting the same name again leaves dirty as it
        // was. The |= keeps any earlier true.
        this.dirty |= !ValueUtils.isEqual(this.appName, s);
        this.appName = s;
    }

    public final String getGmpAppId() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.gmpAppId;
    }

    public final void setGmpAppId(final String s) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= !ValueUtils.isEqual(this.gmpAppId, s);
        this.gmpAppId = s;
    }

    public final String getAppVersionName() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.appVersionName;
    }

    public final String getFirebaseInstanceId() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.firebaseInstanceId;
    }

    public final long getBundleIndex() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.bundleIndex;
    }

    public final void setBundleIndex(final long n) {
        // A negative index is refused. This argument check runs before the thread check and before
        // dirty or the field can change.
        final boolean b = n >= 0L;
        CollectionUtils.checkArgument(b);
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.bundleIndex != n);
        this.bundleIndex = n;
    }

    public final long getPreviousOpenTime() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.previousOpenTime;
    }

    public final void setPreviousOpenTime(final long n) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.previousOpenTime != n);
        this.previousOpenTime = n;
    }

    public final long getBundleCount() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.bundleCount;
    }

    public final void setBundleCount(final long n) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.bundleCount != n);
        this.bundleCount = n;
    }

    public final long getLastActivityTime() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.lastActivityTime;
    }

    public final void setLastActivityTime(final long n) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.lastActivityTime != n);
        this.lastActivityTime = n;
    }

    public final String getDeepLink() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.deepLink;
    }

    public final void setDeepLink(final String s) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= !ValueUtils.isEqual(this.deepLink, s);
        this.deepLink = s;
    }

    public final boolean isLimitedAdTracking() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.limitedAdTracking;
    }

    public final void setLimitedAdTracking(final boolean b) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.limitedAdTracking != b);
        this.limitedAdTracking = b;
    }

    public final long getCreationTime() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.creationTime;
    }

    public final void setCreationTime(final long n) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.creationTime != n);
        this.creationTime = n;
    }

    public final long getLastUpdateTime() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.lastUpdateTime;
    }

    public final void setLastUpdateTime(final long n) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.lastUpdateTime != n);
        this.lastUpdateTime = n;
    }

    public final long getLastAccessTime() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.lastAccessTime;
    }

    public final void setLastAccessTime(final long n) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.lastAccessTime != n);
        this.lastAccessTime = n;
    }

    /**
     * Returns the token and clears it in one step. The clearing goes through setPendingToken, so
     * it is change-tracked like any other set to null.
     */
    public final String consumePendingToken() {
        this.measurementStore.getScheduler().checkOnThread();
        final String pendingToken = this.pendingToken;
        this.setPendingToken(null);
        return pendingToken;
    }

    public final String getConsentState() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.consentState;
    }

    public final void setConsentState(final String s) {
        this.measurementStore.getScheduler().checkOnThread();
        String s2;
        // An empty or null consent string is stored as null. For example, changing from null to ""
        // leaves dirty as it was.
        if (TextUtils.isEmpty((CharSequence)s)) {
            s2 = null;
        }
        else {
            s2 = s;
        }
        this.dirty |= !ValueUtils.isEqual(this.consentState, s2);
        this.consentState = s2;
    }

    public final boolean isAnalyticsEnabled() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.analyticsEnabled;
    }

    public final void setAnalyticsEnabled(final boolean b) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.analyticsEnabled != b);
        this.analyticsEnabled = b;
    }

    public final boolean isDebugEnabled() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.debugEnabled;
    }

    public final void setDebugEnabled(final boolean b) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.debugEnabled != b);
        this.debugEnabled = b;
    }

    public final Boolean getMeasurementEnabled() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.measurementEnabled;
    }

    public final List<String> getExcludedEvents() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.excludedEvents;
    }

    /**
     * Stores a new copy only when the list differs from the current one. An equal list leaves both
     * the field and dirty untouched. Later edits to the caller's own list don't reach the stored
     * copy.
     */
    public final void setExcludedEvents(final List<String> excludedEvents) {
        this.measurementStore.getScheduler().checkOnThread();
        final List<String> excludedEvents2 = this.excludedEvents;
        // Both null gives false, meaning no change. Stored null with a new list gives true.
        // Otherwise List.equals decides, and a stored list against a new null gives true because
        // equals(null) is false.
        if (excludedEvents2 == null && excludedEvents == null ? false
                : excludedEvents2 == null ? true : !excludedEvents2.equals(excludedEvents)) {
            this.dirty = true;
            List<String> excludedEvents3;
            if (excludedEvents != null) {
                excludedEvents3 = new ArrayList<String>(excludedEvents);
            }
            else {
                excludedEvents3 = null;
            }
            this.excludedEvents = excludedEvents3;
        }
    }

    /**
     * Compares with Boolean.equals, treating null as its own state. Null to null is no change.
     * Null to TRUE or FALSE is a change. TRUE to null is also a change, because TRUE.equals(null)
     * is false.
     */
    public final void setMeasurementEnabled(final Boolean measurementEnabled) {
        this.measurementStore.getScheduler().checkOnThread();
        final boolean dirty = this.dirty;
        final Boolean measurementEnabled2 = this.measurementEnabled;
        this.dirty = dirty | !(measurementEnabled2 == null && measurementEnabled == null ? true
                : measurementEnabled2 == null ? false : measurementEnabled2.equals(measurementEnabled));
        this.measurementEnabled = measurementEnabled;
    }

    public final String getPackageName() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.packageName;
    }

    public final void setPackageName(final String s) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= !ValueUtils.isEqual(this.packageName, s);
        this.packageName = s;
    }

    public final String getInstallerName() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.installerName;
    }

    public final void setInstallerName(final String s) {
        this.measurementStore.getScheduler().checkOnThread();
        String s3;
        // As with the consent state, an empty installer name is kept as null before the
        // comparison.
        if (TextUtils.isEmpty((CharSequence)s)) {
            s3 = null;
        }
        else {
            s3 = s;
        }
        this.dirty |= !ValueUtils.isEqual(this.installerName, s3);
        this.installerName = s3;
    }

    public final long getFirstOpenTime() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.firstOpenTime;
    }

    public final void setFirstOpenTime(final long n) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.firstOpenTime != n);
        this.firstOpenTime = n;
    }

    public final long getEventCount() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.eventCount;
    }

    public final void setEventCount(final long n) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.eventCount != n);
        this.eventCount = n;
    }

    public final long getTotalEvents() {
        this.measurementStore.getScheduler().checkOnThread();
        return this.totalEvents;
    }

    public final void setTotalEvents(final long n) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= (this.totalEvents != n);
        this.totalEvents = n;
    }

    public final void setAppVersionName(final String s) {
        this.measurementStore.getScheduler().checkOnThread();
        String appVersionName = s;
        // An empty version name is likewise stored as null, so "" and null never differ here.
        if (TextUtils.isEmpty((CharSequence)s)) {
            appVersionName = null;
        }
        this.dirty |= !ValueUtils.isEqual(this.appVersionName, appVersionName);
        this.appVersionName = appVersionName;
    }

    public final void setFirebaseInstanceId(String firebaseInstanceId) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= !ValueUtils.isEqual(this.firebaseInstanceId, firebaseInstanceId);
        this.firebaseInstanceId = firebaseInstanceId;
    }

    /**
     * Advances the index by one. dirty is set unconditionally because the stored value always
     * changes: either it goes to n + 1 or it restarts at 0.
     */
    public final void incrementBundleIndex() {
        this.measurementStore.getScheduler().checkOnThread();
        long bundleIndex = this.bundleIndex + 1;
        // Example: 2147483646 becomes 2147483647 and is kept. 2147483647 becomes 2147483648, which
        // exceeds Integer.MAX_VALUE, so a warning naming the app id is logged and the index
        // restarts at 0.
        if (bundleIndex > 2147483647L) {
            this.measurementStore.getLogger().warn.log("Bundle index overflow. appId", LogValue.of(this.appId));
            bundleIndex = 0;
        }
        this.dirty = true;
        this.bundleIndex = bundleIndex;
    }

    public final void setPendingToken(String pendingToken) {
        this.measurementStore.getScheduler().checkOnThread();
        this.dirty |= !ValueUtils.isEqual(this.pendingToken, pendingToken);
        this.pendingToken = pendingToken;
    }
}
