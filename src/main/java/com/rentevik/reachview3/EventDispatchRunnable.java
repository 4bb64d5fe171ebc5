/*
 * Queues a request for conditional properties, identified by name and origin, on the analytics
 * service reached through the given service object. When run, it checks that it is on the worker
 * thread and initialized, creates an event record, and enqueues a GetConditionalPropertiesTask
 * that carries the name, origin, record and callback.
 */
package com.rentevik.reachview3;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventDispatchRunnable implements Runnable {

  public final AppMeasurementDynamiteService service;
  public final ConditionalPropertiesReceiver callback;
  public final String name;
  public final String origin;

  public EventDispatchRunnable(AppMeasurementDynamiteService service,
      ConditionalPropertiesReceiver callback, String name, String origin) {
    this.service = service;
    this.callback = callback;
    this.name = name;
    this.origin = origin;
  }

  public final void run() {
    AnalyticsService analyticsService = this.service.a.x();
    ConditionalPropertiesReceiver callback = this.callback;
    String name = this.name;
    String origin = this.origin;
    // Both checks run before any record is created or task enqueued.
    analyticsService.checkOnWorkerThread();
    analyticsService.checkInitialized();
    AppEventRecord record = analyticsService.createEventRecord(false);
    analyticsService.enqueue(
        new GetConditionalPropertiesTask(analyticsService, name, origin, record, callback));
  }
}
