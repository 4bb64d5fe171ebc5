/*
 * Constructs a MountPointEffectHandler from four scope lookups: a MountpointSource, a
 * DeviceStatusRepository, a NavigationController and one ActionBus selected by name.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MountPointEffectHandlerFactory extends Lambda implements Function2 {
    public static final MountPointEffectHandlerFactory instance = new MountPointEffectHandlerFactory();

    public MountPointEffectHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // The constructor takes the source, the repository, the navigation controller and then the
        // bus. Only the bus needs the "EventBusSelectMountPoint" key, because these definitions
        // request ActionBus under several different names.
        return new MountPointEffectHandler(
                (MountpointSource) $this$single.get(Reflection.getOrCreateKotlinClass(MountpointSource.class), null, null),
                (DeviceStatusRepository) $this$single.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null),
                (NavigationController) $this$single.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null),
                (ActionBus) $this$single.get(Reflection.getOrCreateKotlinClass(ActionBus.class), new NamedValue("EventBusSelectMountPoint"), null)
        );
    }
}
