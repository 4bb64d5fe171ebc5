/*
 * Factory function that takes a scope as its receiver, resolves an ApiClient and a
 * DeviceStatusRepository from it, and builds a LoraFrequencyStore from the two. The parameters
 * argument is never read.
 */
package com.rentevik.reachview3;

public final class CombinedDefinition extends LambdaBase implements TwoArgFunction {
    public static final CombinedDefinition INSTANCE = new CombinedDefinition();

    public CombinedDefinition() {
        super(2);
    }

    @Override
    public Object invoke(final Object receiver, final Object parameters) {
        KoinScope $this$scoped = (KoinScope) receiver;

        ApiClient apiClient = (ApiClient) $this$scoped.get(KotlinClasses.of(ApiClient.class), null, null);
        DeviceStatusRepository deviceStatusRepository = (DeviceStatusRepository) $this$scoped.get(KotlinClasses.of(DeviceStatusRepository.class), null, null);
        // The constructor takes the repository first and the client second, which is the reverse
        // of the order of the lookups above.
        return new LoraFrequencyStore(deviceStatusRepository, apiClient);
    }
}
