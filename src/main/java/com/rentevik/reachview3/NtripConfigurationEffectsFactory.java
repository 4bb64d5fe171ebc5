/*
 * Builds ConfigurationEffects from five class lookups and two qualified bus lookups, holding each
 * result in a local before calling the constructor.
 */
package com.rentevik.reachview3;

import android.content.Context;

/**
 * The ConfigurationEffects produced here is the type that DeviceSettingsServiceBundleFactory
 * requests.
 */
public final class NtripConfigurationEffectsFactory extends ub3 implements bb3 {
    public static final NtripConfigurationEffectsFactory INSTANCE = new NtripConfigurationEffectsFactory();

    public NtripConfigurationEffectsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Dependencies are resolved in this order, which differs from the constructor's argument order
        MessageSink messageSink = (MessageSink) scope.c(fc3.a(MessageSink.class), null, null);
        SurveyController surveyController = (SurveyController) scope.c(fc3.a(SurveyController.class), null, null);
        NtripConfigDescriber configDescriber = (NtripConfigDescriber) scope.c(fc3.a(NtripConfigDescriber.class), null, null);
        DeviceStatusRepository deviceStatusRepository = (DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null);
        Context context = (Context) scope.c(fc3.a(Context.class), null, null);
        // The lookup key is n53 but the result is cast to ActionBus, so whatever comes back for
        // n53 with this qualifier must be an ActionBus or this line throws ClassCastException.
        ActionBus applyChangesFailedBus = (ActionBus) scope.c(fc3.a(n53.class), new bw3("EventBusNTRIPApplyChangesFailed"), null);
        // This uses the same n53 key as the line above, and only the "EventBusSelectMountPoint"
        // qualifier tells the two buses apart.
        ActionBus selectMountPointBus = (ActionBus) scope.c(fc3.a(n53.class), new bw3("EventBusSelectMountPoint"), null);
        // applyChangesFailedBus and selectMountPointBus share a type, so swapping them in this
        // call would compile without error.
        return new ConfigurationEffects(context, surveyController, deviceStatusRepository, messageSink, configDescriber, applyChangesFailedBus, selectMountPointBus);
    }
}
