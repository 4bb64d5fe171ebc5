/*
 * Builds a SurveyMapController from two values the caller supplies at creation time and four
 * dependencies taken from the KoinScope receiver. The caller's values come from the
 * ArgumentResolver by position. The scope values are looked up by class, with NamedValue keys
 * picking out the ActionBus and the EventChannel2. The caller's values go last in the constructor.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SurveyMapControllerFactory extends Lambda implements Function2 {
    public static final SurveyMapControllerFactory instance = new SurveyMapControllerFactory();

    public SurveyMapControllerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$factory = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // Callers must pass the MapPresenter first and the MapStyle second. For a call made with
        // (presenter, style), index 0 gives presenter and index 1 gives style.
        MapPresenter mapPresenter = (MapPresenter) it.get(0, Reflection.getOrCreateKotlinClass(MapPresenter.class));
        MapStyle viewEvents = (MapStyle) it.get(1, Reflection.getOrCreateKotlinClass(MapStyle.class));
        // Reading the companion makes sure the controller class is initialised first.
        Object companion = SurveyMapController.Companion;
        DataSource dataSource = (DataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null);
        DeviceStatusRepository pointRepository = (DeviceStatusRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null);
        // SurveyMapFactory uses the same "SurveyMode" and "SelectedPoint" keys, and MainMapFactory
        // also uses "SurveyMode".
        ActionBus surveyModeActionBus = (ActionBus) $this$factory.get(Reflection.getOrCreateKotlinClass(ActionBus.class), new NamedValue("SurveyMode"), null);
        EventChannel2 selectedPointChannel = (EventChannel2) $this$factory.get(Reflection.getOrCreateKotlinClass(EventChannel2.class), new NamedValue("SelectedPoint"), null);
        return new SurveyMapController(
                dataSource,
                pointRepository,
                surveyModeActionBus,
                selectedPointChannel,
                mapPresenter,
                viewEvents
        );
    }
}
