/*
 * Runnable that pushes stored consent settings to an analytics service's remote provider. It logs
 * and returns if no provider is connected. It marks a request as sent only after the call
 * succeeds.
 */
package com.rentevik.reachview3;

import android.os.RemoteException;

public final class ConsentSettingsSender implements Runnable {
    public final AnalyticsService service;
    public final AppEventRecord consentSettings;

    public ConsentSettingsSender(AnalyticsService analyticsService, AppEventRecord appEventRecord) {
        this.service = analyticsService;
        this.consentSettings = appEventRecord;
    }

    @Override
    public final void run() {
        AnalyticsService analyticsService = this.service;
        AppInstanceIdProvider appInstanceIdProvider = analyticsService.remoteService;
        // With no remote provider there is nothing to call, so the settings are dropped after an
        // error log.
        if (appInstanceIdProvider == null) {
            analyticsService.getLogger().error.log("Failed to send consent settings to service");
            return;
        }
        try {
            // Keeps the catch clause valid where the call declares no RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            // onRequestSent runs only if setConsentSettings returns normally. A RemoteException
            // skips it and goes to the log below.
            appInstanceIdProvider.setConsentSettings(this.consentSettings);
            this.service.onRequestSent();
        } catch (RemoteException e) {
            this.service.getLogger().error.log("Failed to send consent settings to the service", e);
        }
    }
}
