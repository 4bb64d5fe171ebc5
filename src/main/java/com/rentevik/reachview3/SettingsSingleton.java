/*
 * Process-wide holder that obtains DeviceState through a cached, memoizing provider built around
 * DeviceProviderFactory. get and isEnabled both read through that one provider.
 */
package com.rentevik.reachview3;

public final class SettingsSingleton implements LazyProvider {
    public static SettingsSingleton instance = new SettingsSingleton();
    public final LazyProvider<DeviceState> provider;

    public SettingsSingleton() {
        this.provider = CollectionUtils.cached(new MemoizingProvider<>(new DeviceProviderFactory()));
    }

    /**
     * Goes through the static instance field, so it reflects whichever holder that field currently
     * references.
     */
    public static boolean isEnabled() {
        return ((DeviceState) instance.get()).isActive();
    }

    @Override
    public final Object get() {
        return (DeviceState) this.provider.get();
    }
}
