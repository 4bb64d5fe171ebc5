/*
 * When run, passes the owner's analytics service a ComponentName that names the measurement
 * service class in its host context.
 */
package com.rentevik.reachview3;

import android.content.ComponentName;

public final class StartMeasurementServiceTask implements Runnable {
  public StartMeasurementServiceTask(MeasurementOwner c) {
    owner = c;
  }

  @Override
  public final void run() {
    AnalyticsService.handleServiceComponent(owner.service, new ComponentName(owner.service.host.context, "com.google.android.gms.measurement.AppMeasurementService"));
  }

  public final MeasurementOwner owner;
}
