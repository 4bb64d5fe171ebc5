/*
 * Builds a Koin definition; invoked with the scope as receiver, it resolves three collaborators by
 * class, with no qualifier or parameters, and wraps them in ReportCallbacks.
 */
package com.rentevik.reachview3;

/**
 * Builds ReportCallbacks from the scope's system report input, mountpoint list listener and status
 * router (JsonCallback).
 */
public final class ReportCallbacksDefinition extends LambdaBase implements TwoArgFunction {
    public static final ReportCallbacksDefinition INSTANCE = new ReportCallbacksDefinition();

    public ReportCallbacksDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        KoinScope scope = (KoinScope) receiver;
        // Each get fails if the scope has no definition for that class, so all three must be
        // declared before ReportCallbacks is requested; the parameters argument is ignored.
        return new ReportCallbacks(
                (SystemReportInput) scope.get(KotlinClasses.of(SystemReportInput.class), null, null),
                (MountpointListListener) scope.get(KotlinClasses.of(MountpointListListener.class), null, null),
                (JsonCallback) scope.get(KotlinClasses.of(JsonCallback.class), null, null));
    }
}
