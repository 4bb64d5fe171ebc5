/*
 * Builds a MapCameraController2 from four values the caller supplies and five dependencies looked
 * up in the KoinScope receiver. The caller's MapView, MapPresenter, PanelBinding and a Function2
 * are read by position. The scope supplies a DataSource, a DeviceStatusRepository, two named
 * ActionBus instances and a named EventChannel2. The constructor takes the scope values first and
 * the caller's values after them.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.maps.MapView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SurveyMapFactory extends Lambda implements Function2 {
    public static final SurveyMapFactory instance = new SurveyMapFactory();

    public SurveyMapFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$factory = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        // Four positional parameters are expected in this order: index 0 a MapView, 1 a
        // MapPresenter, 2 a PanelBinding and 3 a Function2, so a caller must pass all four in that
        // sequence.
        MapView mapView = (MapView) it.get(0, Reflection.getOrCreateKotlinClass(MapView.class));
        MapPresenter mapPresenter = (MapPresenter) it.get(1, Reflection.getOrCreateKotlinClass(MapPresenter.class));
        PanelBinding panelBinding = (PanelBinding) it.get(2, Reflection.getOrCreateKotlinClass(PanelBinding.class));
        // The Function2 is cast without type arguments, so the cast cannot check what the function
        // takes or returns before it reaches the constructor as provideSheetHeight.
        Function2 provideSheetHeight = (Function2) it.get(3, Reflection.getOrCreateKotlinClass(Function2.class));
        // Reading the companion makes sure the controller class is initialised first.
        Object companion = MapCameraController2.Companion;
        DataSource dataSource = (DataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null);
        DeviceStatusRepository pointRepository = (DeviceStatusRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceStatusRepository.class), null, null);
        // The two ActionBus lookups differ only by name, "SurveyMode" versus
        // "BottomSheetHeightProvider", so the key decides which bus each constructor slot
        // receives.
        ActionBus surveyModeActionBus = (ActionBus) $this$factory.get(Reflection.getOrCreateKotlinClass(ActionBus.class), new NamedValue("SurveyMode"), null);
        ActionBus sheetHeightProviderActionBus = (ActionBus) $this$factory.get(Reflection.getOrCreateKotlinClass(ActionBus.class), new NamedValue("BottomSheetHeightProvider"), null);
        EventChannel2 selectedPointChannel = (EventChannel2) $this$factory.get(Reflection.getOrCreateKotlinClass(EventChannel2.class), new NamedValue("SelectedPoint"), null);
        return new MapCameraController2(dataSource, pointRepository, surveyModeActionBus, sheetHeightProviderActionBus, selectedPointChannel, mapView, mapPresenter, panelBinding, provideSheetHeight);
    }
}
