/*
 * Checks whether an event for one app can be uploaded, and if so uploads it together with data
 * copied from that app's stored record. The task first makes sure measurement is initialized, then
 * reads the record for appId from the store. It drops the event, with a log entry, when there is
 * no usable record or the app version is known not to match. Otherwise it builds an AppEventRecord
 * from the record's fields plus two flag-dependent values and hands it with the event to
 * uploadEvent.
 */
package com.rentevik.reachview3;

import android.text.TextUtils;

import java.util.List;

public final class AppEventUploadTask implements Runnable {

    public final ServiceOwner owner;

    public final AppEvent event;

    public final String appId;

    @Override
    public final void run() {
        // Runs before the store, config and session are read, so that each access below sees an
        // initialized measurement object.
        owner.measurement.ensureInitialized();
        AppMeasurement measurement = owner.measurement;
        AppEvent event = this.event;
        String appId = this.appId;

        AppMeasurementRecord record = measurement.getStore().getRecord(appId);
        // A record counts as usable only if it exists and has a non-empty GMP app id; any other
        // case goes to the info log in the else branch and uploads nothing.
        if (record != null && !TextUtils.isEmpty(record.getGmpAppId())) {
            Boolean appVersionValid = measurement.isAppVersionValid(record);
            // A null result means the version could not be checked. The task warns, unless the
            // event's origin is "_ui", and still uploads. Only an explicit false drops the event.
            if (appVersionValid == null) {
                if (!"_ui".equals(event.origin)) {
                    measurement.app.getLogger().warningLog.log("Could not find package. appId", LogFormatter.format(appId));
                }
            } else if (!appVersionValid) {
                measurement.app.getLogger().errorLog.log("App version does not match; dropping event. appId", LogFormatter.format(appId));
                return;
            }

            String installerName = record.getInstallerName();
            String gmpAppId = record.getGmpAppId();
            long previousOpenTime = record.getPreviousOpenTime();
            String deepLink = record.getDeepLink();
            long eventCount = record.getEventCount();
            long totalEvents = record.getTotalEvents();
            boolean limitedAdTracking = record.isLimitedAdTracking();
            String appName = record.getAppName();
            long bundleCount = record.getBundleCount();
            boolean analyticsEnabled = record.isAnalyticsEnabled();
            boolean debugEnabled = record.isDebugEnabled();
            String consentState = record.getConsentState();
            Boolean measurementEnabled = record.getMeasurementEnabled();
            long lastActivityTime = record.getLastActivityTime();
            List<String> excludedEvents = record.getExcludedEvents();
            String appVersionName;
            // The app version name is sent only when both the feature switch and the per-app
            // ADD_APP_VERSION flag are on; otherwise the record field gets null.
            if (Features3.isEnabled() && measurement.app.config.isEnabledForApp(record.getAppId(), ConfigFlags.ADD_APP_VERSION)) {
                appVersionName = record.getAppVersionName();
            } else {
                appVersionName = null;
            }

            // The session's pending token is fetched only when both the settings switch and
            // SEND_APP_DATA are enabled; otherwise an empty string is sent in its place.
            String pendingToken = SettingsSingleton.isEnabled() && measurement.app.config.isEnabled(ConfigFlags.SEND_APP_DATA)
                    ? measurement.getSession(appId).consumePendingToken()
                    : "";

            // The arguments are positional. The literal null, false, 0L and 0 values fill slots
            // that the record does not supply, so any change to the AppEventRecord constructor
            // must keep this order.
            measurement.uploadEvent(event, new AppEventRecord(appId, installerName, gmpAppId, previousOpenTime, deepLink, eventCount,
                    totalEvents, (String) null, limitedAdTracking, false, appName, bundleCount, 0L, 0, analyticsEnabled, debugEnabled,
                    false, consentState, measurementEnabled, lastActivityTime, excludedEvents, appVersionName, pendingToken));
        } else {
            measurement.app.getLogger().infoLog.log("No app data available; dropping event", appId);
        }

    }

    public AppEventUploadTask(ServiceOwner owner, AppEvent event, String appId) {
        this.owner = owner;
        this.event = event;
        this.appId = appId;
    }
}
