/*
 * Declares three measurement-service queries, each answering through the receiver or sink it is
 * given, not a return value.
 */
package com.rentevik.reachview3;

/**
 * The measurement service a MeasurementClient calls.
 */
public interface MeasurementService {
    void getConditionalUserProperties(String origin, String eventName, BundleReceiver receiver);

    void getGmpAppId(ResultSink sink);

    void getUserProperties(String scope, String prefix, boolean includeAll, PropertiesReceiver receiver);
}
