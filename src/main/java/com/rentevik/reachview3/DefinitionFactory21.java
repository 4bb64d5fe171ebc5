/*
 * Builds a SettingsReducer in n from seven values fetched through c on the receiver, each by class
 * alone, then passes them to the constructor in a different order from the one in which they were
 * fetched.
 */
package com.rentevik.reachview3;

import android.content.Context;

public final class DefinitionFactory21 extends ub3 implements bb3 {
    public static final DefinitionFactory21 INSTANCE = new DefinitionFactory21();

    public DefinitionFactory21() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // The seven c calls run in the listed order, ApiClient first and SessionHolder last, and
        // all finish before any construction happens.
        ApiClient apiClient = (ApiClient) $this$single.c(fc3.a(ApiClient.class), null, null);
        DeviceStatusRepository deviceStatusRepository = (DeviceStatusRepository) $this$single.c(fc3.a(DeviceStatusRepository.class), null, null);
        SurveyController surveyController = (SurveyController) $this$single.c(fc3.a(SurveyController.class), null, null);
        SurveyConfigSource surveyConfigSource = (SurveyConfigSource) $this$single.c(fc3.a(SurveyConfigSource.class), null, null);
        LoraFrequencyStore loraFrequencyStore = (LoraFrequencyStore) $this$single.c(fc3.a(LoraFrequencyStore.class), null, null);
        Context context = (Context) $this$single.c(fc3.a(Context.class), null, null);
        SessionHolder sessionHolder = (SessionHolder) $this$single.c(fc3.a(SessionHolder.class), null, null);
        // The constructor takes Context and SessionHolder first, so the locals are reordered here;
        // moving arguments in this call does not change the order of the c calls above.
        return new SettingsReducer(context, sessionHolder, apiClient, surveyController, surveyConfigSource, deviceStatusRepository, loraFrequencyStore);
    }
}
