/*
 * Holds a single static provider of device info flags. The constructor wraps a DeviceInfoFlagsImpl
 * in a ValueProvider through CollectionUtils.wrapProvider, and get returns whatever that wrapped
 * provider yields.
 */
package com.rentevik.reachview3;

public final class DeviceInfoProvider implements LazyProvider {
    public static DeviceInfoProvider instance = new DeviceInfoProvider();
    public final LazyProvider<DeviceInfoFlags> provider;

    public DeviceInfoProvider() {
        DeviceInfoFlagsImpl flags = new DeviceInfoFlagsImpl();
        ValueProvider valueProvider = new ValueProvider<>(flags);
        this.provider = CollectionUtils.wrapProvider(valueProvider);
    }

    @Override
    public final Object get() {
        return (DeviceInfoFlags) this.provider.get();
    }
}
