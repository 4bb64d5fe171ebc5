/*
 * Assembles a ServiceBundle from six dependencies looked up in a KoinScope. n casts its two
 * arguments and delegates to invoke, which ignores the resolver.
 */
package com.rentevik.reachview3;

public final class ServiceBundleFactory extends Lambda implements bb3 {
    public static final ServiceBundleFactory INSTANCE = new ServiceBundleFactory();

    @Override
    public Object n(Object p1, Object p2) {
        return this.invoke((KoinScope)p1, (ArgumentResolver)p2);
    }

    public final ServiceBundle invoke(KoinScope $receiver, ArgumentResolver it) {
        // Each dependency is fetched by class with null for both extra arguments; the lookups
        // happen in the order of the ServiceBundle constructor parameters.
        return new ServiceBundle((NtripConfigDescriber)$receiver.get(KotlinClasses.of(NtripConfigDescriber.class), null, null), (DeviceStatusRepository)$receiver.get(KotlinClasses.of(DeviceStatusRepository.class), null, null), (PortConflictChecker)$receiver.get(KotlinClasses.of(PortConflictChecker.class), null, null), (ConnectionPortHelper)$receiver.get(KotlinClasses.of(ConnectionPortHelper.class), null, null), (SurveyController)$receiver.get(KotlinClasses.of(SurveyController.class), null, null), (DeviceLoraSettings)$receiver.get(KotlinClasses.of(DeviceLoraSettings.class), null, null));
    }

    public ServiceBundleFactory() {
        super(2);
    }
}
