package com.rentevik.reachview3;

/**
 * Called with each DeviceStatusRepository when its scope closes: its subscriptions are cleared.
 */
public final class DeviceStatusRepositoryCreator extends LambdaBase implements Consumer1 {
    public static final DeviceStatusRepositoryCreator INSTANCE = new DeviceStatusRepositoryCreator();

    public DeviceStatusRepositoryCreator() {
        super(1);
    }

    @Override
    public Object apply(Object obj) {
        DeviceStatusRepository value = (DeviceStatusRepository) obj;
        // A null instance is skipped; the result is the unit value either way.
        if (value != null) {
            value.disposables.clear();
        }
        return UnitValue.INSTANCE;
    }
}
