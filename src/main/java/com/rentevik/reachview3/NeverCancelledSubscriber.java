/*
 * Initializable component built on an AppMeasurement whose onInitialize hook returns false on
 * every call.
 */
package com.rentevik.reachview3;

public final class NeverCancelledSubscriber extends com.rentevik.reachview3.InitializableComponent3 {

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public NeverCancelledSubscriber(AppMeasurement appMeasurement) {
        super(appMeasurement);
    }
}
