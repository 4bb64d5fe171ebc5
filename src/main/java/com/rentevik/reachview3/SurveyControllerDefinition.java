/*
 * Builds a new SurveyController on each call of n from five values taken from the receiver, one
 * per dependency type.
 */
package com.rentevik.reachview3;

public final class SurveyControllerDefinition extends ub3 implements bb3 {
    /**
     * The definition holds no fields, so the one shared instance can serve every lookup.
     */
    public static final SurveyControllerDefinition INSTANCE = new SurveyControllerDefinition();

    public SurveyControllerDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        // The receiver must be a gw3, or this cast throws ClassCastException.
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // Arguments follow the SurveyController constructor order.
        return new SurveyController((ConfigurationCache) $this$single.c(fc3.a(ConfigurationCache.class), null, null), (ResourceUserRegistry) $this$single.c(fc3.a(ResourceUserRegistry.class), null, null), (DeviceStatusRepository) $this$single.c(fc3.a(DeviceStatusRepository.class), null, null), (ApiClient) $this$single.c(fc3.a(ApiClient.class), null, null), (MessageSink) $this$single.c(fc3.a(MessageSink.class), null, null));
    }
}
