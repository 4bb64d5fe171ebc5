/*
 * Builds a RoverMapPresenter from three values the caller supplies at creation time and six
 * dependencies drawn from the KoinScope receiver. The caller's values are read by position through
 * the ArgumentResolver. The scope values are looked up by class, and NamedValue keys tell the
 * three ActionBus instances apart. The constructor takes the scope values first and the caller's
 * values last.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.MapView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MainMapFactory extends Lambda implements Function2 {
    public static final MainMapFactory instance = new MainMapFactory();

    public MainMapFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$factory = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // Index 0 must hold a MapView, index 1 a MapPresenter and index 2 a MapStyle. For a call
        // made with (mapView, presenter, style), each lands in those slots, while swapping two
        // would hand the wrong object to these typed reads.
        MapView mapView = (MapView) it.get(0, Reflection.getOrCreateKotlinClass(MapView.class));
        MapPresenter mapPresenter = (MapPresenter) it.get(1, Reflection.getOrCreateKotlinClass(MapPresenter.class));
        MapStyle viewEvents = (MapStyle) it.get(2, Reflection.getOrCreateKotlinClass(MapStyle.class));
        // Reading the companion makes sure the presenter class is initialised first.
        Object companion = RoverMapPresenter.Companion;
        DeviceStatusRepository deviceStatusRepository = (DeviceStatusRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null);
        DataSource dataSource = (DataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null);
        // SurveyMapControllerFactory and SurveyMapFactory use the same "SurveyMode" key, and
        // RoverPresenceFactory also reads the "EventBusRoverSymbolPresence" key on the next line.
        ActionBus currentSurveyModeActionBus = (ActionBus) $this$factory.get(Reflection.getOrCreateKotlinClass(ActionBus.class), new NamedValue("SurveyMode"), null);
        ActionBus roverSymbolActionBus = (ActionBus) $this$factory.get(Reflection.getOrCreateKotlinClass(ActionBus.class), new NamedValue("EventBusRoverSymbolPresence"), null);
        ActionBus baseSymbolActionBus = (ActionBus) $this$factory.get(Reflection.getOrCreateKotlinClass(ActionBus.class), new NamedValue("EventBusBaseSymbolPresence"), null);
        Context context = (Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new RoverMapPresenter(deviceStatusRepository, dataSource, currentSurveyModeActionBus, roverSymbolActionBus, baseSymbolActionBus, context, mapView, mapPresenter, viewEvents);
    }
}
