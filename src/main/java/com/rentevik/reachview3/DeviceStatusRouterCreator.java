package com.rentevik.reachview3;

/**
 * Called with each DeviceStatusRouter when its scope closes: its subscriptions are cleared.
 */
public final class DeviceStatusRouterCreator extends LambdaBase implements Consumer1 {
    public static final DeviceStatusRouterCreator INSTANCE = new DeviceStatusRouterCreator();

    public DeviceStatusRouterCreator() {
        super(1);
    }

    @Override
    public Object apply(Object obj) {
        DeviceStatusRouter value = (DeviceStatusRouter) obj;
        // A null instance is skipped; the result is the unit value either way.
        if (value != null) {
            value.subscriptions.clear();
        }
        return UnitValue.INSTANCE;
    }
}
