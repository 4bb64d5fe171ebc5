/*
 * Shared provider that builds a new InjectedService on each get call and checks that it is
 * non-null before returning it.
 */
package com.rentevik.reachview3;

public final class InjectedServiceProvider implements InstanceProvider {
    public static final InjectedServiceProvider INSTANCE = new InjectedServiceProvider();

    @Override
    public Object get() {
        InjectedService service = new InjectedService();
        CollectionUtils.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
