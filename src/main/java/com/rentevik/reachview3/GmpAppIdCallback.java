/*
 * Task run through a MeasurementClient that asks the client's service for the GMP app id and
 * passes the ResultSink so the answer goes straight to it. If the task fails, onFailed delivers
 * null to the same sink instead.
 */
package com.rentevik.reachview3;

public final class GmpAppIdCallback extends MeasurementClient.ClientTask {
    public final MeasurementClient client;
    public final ResultSink listener;

    public GmpAppIdCallback(MeasurementClient measurementClient, ResultSink resultSink) {
        // Inner-class constructor call on the outer client instance, passing true to the
        // ClientTask superclass.
        measurementClient.super(true);
        this.client = measurementClient;
        this.listener = resultSink;
    }

    @Override
    public final void onFailed() {
        this.listener.deliver(null);
    }

    @Override
    public final void execute() {
        this.client.service.getGmpAppId(this.listener);
    }
}
