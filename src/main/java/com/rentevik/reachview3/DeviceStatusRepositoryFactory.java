/*
 * Builds a new DeviceStatusRepository on every call. n casts its two arguments and delegates to
 * invoke, which ignores both the scope and the resolver.
 */
package com.rentevik.reachview3;

public final class DeviceStatusRepositoryFactory extends Lambda implements bb3 {
    public static final DeviceStatusRepositoryFactory INSTANCE = new DeviceStatusRepositoryFactory();

    @Override
    public Object n(Object p1, Object p2) {
        return this.invoke((KoinScope) p1, (ArgumentResolver) p2);
    }

    public final DeviceStatusRepository invoke(KoinScope $receiver, ArgumentResolver it) {
        return new DeviceStatusRepository();
    }

    public DeviceStatusRepositoryFactory() {
        super(2);
    }
}
