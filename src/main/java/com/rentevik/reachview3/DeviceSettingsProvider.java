/*
 * Holds a single static provider of device settings flags. The constructor wraps a
 * DeviceSettingsFlagsImpl in a ValueProvider through CollectionUtils.wrapProvider, and get returns
 * whatever that wrapped provider yields.
 */
package com.rentevik.reachview3;

public final class DeviceSettingsProvider implements LazyProvider {
    public static DeviceSettingsProvider instance = new DeviceSettingsProvider();
    public final LazyProvider<DeviceSettingsFlags> provider;

    public DeviceSettingsProvider() {
        DeviceSettingsFlagsImpl flags = new DeviceSettingsFlagsImpl();
        ValueProvider valueProvider = new ValueProvider<>(flags);
        this.provider = CollectionUtils.wrapProvider(valueProvider);
    }

    @Override
    public final Object get() {
        return (DeviceSettingsFlags) this.provider.get();
    }
}
