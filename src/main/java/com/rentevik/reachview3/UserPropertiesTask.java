/*
 * A MeasurementClient task that asks the client's service for user properties matching scope,
 * prefix and includeAll, with results delivered to receiver. If the task fails, the receiver gets
 * null instead, so it must handle a null result.
 */
package com.rentevik.reachview3;

public final class UserPropertiesTask extends MeasurementClient.Task {
    public final MeasurementClient client;
    public final String scope;
    public final String prefix;
    public final boolean includeAll;
    public final PropertiesReceiver receiver;

    public UserPropertiesTask(MeasurementClient client, String str, String str2, boolean z, PropertiesReceiver propertiesReceiver) {
        client.super(true);
        this.client = client;
        this.scope = str;
        this.prefix = str2;
        this.includeAll = z;
        this.receiver = propertiesReceiver;
    }

    @Override
    public final void execute() {
        this.client.service.getUserProperties(this.scope, this.prefix, this.includeAll, this.receiver);
    }

    @Override
    public final void onFailure() {
        this.receiver.onResult(null);
    }
}
