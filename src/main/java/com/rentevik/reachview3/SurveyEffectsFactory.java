/*
 * Builds a SurveyEffects from a PointCollector and four EventChannel2 instances, all resolved from
 * the KoinScope receiver. The channels share one class, so each is picked by its NamedValue. The
 * four channels go to the constructor in the order they are read.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SurveyEffectsFactory extends Lambda implements Function2 {
    public static final SurveyEffectsFactory instance = new SurveyEffectsFactory();

    public SurveyEffectsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        PointCollector prefs = (PointCollector) $this$single.get(Reflection.getOrCreateKotlinClass(PointCollector.class), null, null);
        // Each of the next four lookups differs only by its NamedValue string. Because all four
        // locals are EventChannel2, swapping two in the constructor call below would still
        // compile, so the order must be kept by hand.
        EventChannel2 projectIdChannel = (EventChannel2) $this$single.get(Reflection.getOrCreateKotlinClass(EventChannel2.class), new NamedValue("EventBusSurveyProjectId"), null);
        EventChannel2 editChannel = (EventChannel2) $this$single.get(Reflection.getOrCreateKotlinClass(EventChannel2.class), new NamedValue("EventBusEditCollectorPoint"), null);
        EventChannel2 updatedChannel = (EventChannel2) $this$single.get(Reflection.getOrCreateKotlinClass(EventChannel2.class), new NamedValue("PointUpdated"), null);
        EventChannel2 deletedChannel = (EventChannel2) $this$single.get(Reflection.getOrCreateKotlinClass(EventChannel2.class), new NamedValue("PointDeleted"), null);
        return new SurveyEffects(prefs, projectIdChannel, editChannel, updatedChannel, deletedChannel);
    }
}
