/*
 * Runnable that hands a conditional user property, with its event record, to the analytics remote
 * service on the service's behalf. When no remote service is connected it logs an error and drops
 * the data.
 */
package com.rentevik.reachview3;

import android.os.RemoteException;
import android.text.TextUtils;

public final class ConditionalPropertySender implements Runnable {
  public final boolean clearValue;
  public final UserProperty property;
  public final AnalyticsService service;
  public final boolean useService = true;
  public final AppEventRecord callback;
  public final UserProperty param;

  public ConditionalPropertySender(AnalyticsService analyticsService, boolean z, UserProperty userProperty, AppEventRecord appEventRecord, UserProperty event) {
    this.service = analyticsService;
    this.clearValue = z;
    this.property = userProperty;
    this.callback = appEventRecord;
    this.param = event;
  }

  @Override
  public final void run() {
    com.rentevik.reachview3.AnalyticsService analyticsService = this.service;
    com.rentevik.reachview3.AppInstanceIdProvider appInstanceIdProvider = analyticsService.remoteService;
    // No remote connection means the property is discarded, and onRequestDone is skipped because
    // of the early return.
    if (appInstanceIdProvider == null) {
      analyticsService.logger().error.log("Discarding data. Failed to send conditional user property to service");
      return;
    }
    if (this.useService) {
      // When clearValue is set, null is sent in place of the property, so the callback is passed
      // without a property value.
      this.service.sendConditionalProperty(appInstanceIdProvider, this.clearValue ? null : this.property, this.callback);
    } else {
      try {
        if (TextUtils.isEmpty(this.param.appId)) {
          appInstanceIdProvider.setConditionalProperty(this.property, this.callback);
        } else {
          appInstanceIdProvider.setConditionalPropertyWithAppId(this.property);
        }
      } catch (RemoteException e) {
        this.service.logger().error.logWithValue("Failed to send conditional user property to the service", e);
      }
    }
    // Reached after a send attempt, including one whose RemoteException was logged, so the service
    // is told the request finished.
    this.service.onRequestDone();
  }
}
