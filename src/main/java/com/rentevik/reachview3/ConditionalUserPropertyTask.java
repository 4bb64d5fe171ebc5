/*
 * MeasurementClient task that asks the service for the conditional user properties matching origin
 * and eventName, and delivers them to receiver.
 */
package com.rentevik.reachview3;

public final class ConditionalUserPropertyTask extends MeasurementClient.Task {

    public final String origin;
    public final String eventName;
    public final BundleReceiver receiver;
    public final MeasurementClient client;

    public ConditionalUserPropertyTask(MeasurementClient client, String origin, String eventName, BundleReceiver receiver) {
        // This is a qualified super call, so Task is an inner class of MeasurementClient and
        // client is its enclosing instance.
        client.super(true);
        this.client = client;
        this.origin = origin;
        this.eventName = eventName;
        this.receiver = receiver;
    }

    @Override
    public final void execute() {
        this.client.service.getConditionalUserProperties(this.origin, this.eventName, this.receiver);
    }

    @Override
    public final void onFailure() {
        // On failure the receiver is still answered, with null.
        this.receiver.deliver(null);
    }
}
