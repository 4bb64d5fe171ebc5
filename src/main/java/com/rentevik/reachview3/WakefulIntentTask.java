/*
 * Runnable that asks the service client to stop for startId. Only if stopSelfResult returns true
 * does it log and complete the wakeful intent.
 */
package com.rentevik.reachview3;

import android.content.Intent;

public final class WakefulIntentTask implements Runnable {

    public final MeasurementServiceHelper service;
    public final int startId;
    public final MeasurementLogger logger;
    public final Intent intent;

    public WakefulIntentTask(MeasurementServiceHelper service, int startId, MeasurementLogger logger, Intent intent) {
        this.service = service;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
       MeasurementServiceHelper service = this.service;
       int id = this.startId;
       MeasurementLogger logger = this.logger;
       Intent intent = this.intent;

        // When this returns false, nothing is logged and the intent is not completed here.
        if (((MeasurementServiceClient) service.client).stopSelfResult(id)) {
            logger.verbose.logValue("Local AppMeasurementService processed last upload request. StartId", id);
            service.getLogger().verbose.log("Completed wakeful intent.");
            ((MeasurementServiceClient) service.client).completeWakefulIntent(intent);
        }
    }
}
