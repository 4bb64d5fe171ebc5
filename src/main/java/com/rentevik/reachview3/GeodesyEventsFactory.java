/*
 * Wires a CrsEffectHandler from a CrsSelector, a GeoidFileCache and a MessageSink, plus three
 * ActionBus instances and one EventChannel2, each bus picked by a bw3 qualifier.
 */
package com.rentevik.reachview3;

public final class GeodesyEventsFactory extends ub3 implements bb3 {
    public static final GeodesyEventsFactory INSTANCE = new GeodesyEventsFactory();

    public GeodesyEventsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // The three ActionBus lookups share one class and differ only in their qualifier string,
        // so swapping two of them would still compile and pass the casts while handing the wrong
        // bus to a parameter.
        return new CrsEffectHandler((CrsSelector) scope.c(fc3.a(CrsSelector.class), null, null), (GeoidFileCache) scope.c(fc3.a(GeoidFileCache.class), null, null), (MessageSink) scope.c(fc3.a(MessageSink.class), null, null), (ActionBus) scope.c(fc3.a(ActionBus.class), new bw3("EventBusSetTargetCoordinateSystem"), null), (ActionBus) scope.c(fc3.a(ActionBus.class), new bw3("EventBusSetVerticalDatum"), null), (ActionBus) scope.c(fc3.a(ActionBus.class), new bw3("EventBusSetSourceCoordinateSystem"), null), (EventChannel2) scope.c(fc3.a(EventChannel2.class), new bw3("EventBusGridDownloadComplete"), null));
    }
}
