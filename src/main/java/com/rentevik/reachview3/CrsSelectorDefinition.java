package com.rentevik.reachview3;

/**
 * The app's one CRS selector, keeping the chosen source, target and vertical systems on the
 * Survey buses the project wizard listens to (EventBusSetSource/TargetCoordinateSystem,
 * EventBusSetVerticalDatum).
 */
public final class CrsSelectorDefinition extends ub3 implements bb3 {
    public static final CrsSelectorDefinition INSTANCE = new CrsSelectorDefinition();

    public CrsSelectorDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        final gw3 scope = (gw3) receiver;
        return new CrsSelector(bus(scope, "EventBusSetSourceCoordinateSystem"), bus(scope, "EventBusSetTargetCoordinateSystem"),
                bus(scope, "EventBusSetVerticalDatum"), () -> (GeoidFileCache) scope.c(fc3.a(GeoidFileCache.class), null, null));
    }

    private static <T> ActionBus<T> bus(gw3 scope, String name) {
        return (ActionBus<T>) scope.c(fc3.a(ActionBus.class), new bw3(name), null);
    }
}
