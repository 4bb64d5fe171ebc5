package com.rentevik.reachview3;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.NativeMapView;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;

import kotlin.jvm.functions.Function2;

/**
 * The map screen's camera. It zooms, follows the rover (outside stakeout, from the receiver's
 * status; in stakeout StakeoutCameraUpdater feeds it) and keeps the followed position inside the
 * focus area above the bottom sheet, and applies the padding the map panels ask for.
 */
public final class MapCameraController2 extends BaseCameraController {
    public static final Companion Companion = new Companion();
    /** The mode a freshly loaded project starts in. */
    public static final FollowState DEFAULT_MODE = FollowState.IDLE;
    /** Padding (left, top, right, bottom, in pixels) around bounds the camera fits. */
    public static final int[] boundsPadding = {ViewUtils.dp(50), ViewUtils.dp(90), ViewUtils.dp(50), ViewUtils.dp(150)};
    /** Zoom used when following starts from far out. */
    public static final double FOLLOW_ZOOM = 16.0;

    public static final class Companion {
    }

    public final DataSource dataSource;
    public final DeviceStatusRepository deviceStatusRepository;
    public final ActionBus<SurveyMode> surveyMode;
    public final ActionBus<SurveyMode> surveyModeState;
    /** The bottom sheet's height in pixels ("BottomSheetHeightProvider"). */
    public final ActionBus<Integer> insetSubject;
    public final EventChannel2 selectedPoint;
    public final MapView mapView;
    public final MapPresenter map;
    public final PanelBinding binding;
    public final Function2 provideSheetHeight;
    public final FocusArea focusArea = new FocusArea();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public FollowState followState = FollowState.IDLE;
    public FollowState mode = DEFAULT_MODE;
    public LatLng currentPosition;
    public LatLngBounds lastBounds;
    public Insets2 targetPadding = new Insets2(0, 0, 0, 0);
    public boolean ready;

    public MapCameraController2(DataSource dataSource, DeviceStatusRepository deviceStatusRepository, ActionBus surveyMode,
            ActionBus sheetHeight, EventChannel2 selectedPoint, MapView mapView, MapPresenter map, PanelBinding binding,
            Function2 provideSheetHeight) {
        this.dataSource = dataSource;
        this.deviceStatusRepository = deviceStatusRepository;
        this.surveyMode = surveyMode;
        this.surveyModeState = surveyMode;
        this.insetSubject = sheetHeight;
        this.selectedPoint = selectedPoint;
        this.mapView = mapView;
        this.map = map;
        this.binding = binding;
        this.provideSheetHeight = provideSheetHeight;
        final RectUpdater rectUpdater = new RectUpdater(this);
        mapView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                rectUpdater.onLayoutChanged();
            }
        });
        if (mapView.getWidth() > 0) {
            rectUpdater.onLayoutChanged();
        }
        // A new sheet height moves the focus area.
        disposables.add(sheetHeight.G(new ThrowingConsumer<Object>() {
            @Override
            public void accept(Object height) {
                rectUpdater.onLayoutChanged();
            }
        }, a13.e, a13.c, a13.d));
        // The rover's position, while it has a solution; in stakeout the stakeout updates move the
        // camera instead.
        disposables.add(deviceStatusRepository.statusSubject.G(new ThrowingConsumer<Object>() {
            @Override
            public void accept(Object status) {
                if (status instanceof Some && surveyMode.getValue() != SurveyMode.STAKEOUT) {
                    DeviceStatusBroadcast broadcast = (DeviceStatusBroadcast) ((Some) status).value;
                    if (broadcast.roverPosition != null && broadcast.solutionStatus != SolutionStatus2.NONE) {
                        currentPosition = broadcast.roverPosition.toLatLng();
                        refresh();
                    }
                }
            }
        }, a13.e, a13.c, a13.d));
        disposables.add(dataSource.stakeoutData.filter(new StakeoutModeFilter.CameraModeFilter<>(this)).observeOn(Schedulers.mainThread())
                .subscribe(new StakeoutCameraUpdater<>(this), RxDefaults.ERROR_CONSUMER, RxDefaults.EMPTY_ACTION, RxDefaults.EMPTY_CONSUMER));
    }

    /** Follow state as the user sets it (follow button, back, zoom in stakeout). */
    public final void setFollowState(FollowState state) {
        followState = state;
        binding.mapButtonFollow.setSelected(state == FollowState.FOLLOWING);
        setMode(state);
    }

    @Override
    public final void setMode(FollowState mode) {
        this.mode = mode;
        refresh();
    }

    public final void setZoom(double zoom) {
        map.animateCamera(CameraMoves.newCameraPosition(new CameraPosition(null, zoom, -1.0, -1.0, null)), 300, null);
    }

    /** The padding the map panels leave free; the camera keeps its target in the rest. */
    @Override
    public final void setPadding(Insets2 padding) {
        map.animateCamera(CameraMoves.newCameraPosition(new CameraPosition(null, -1.0, -1.0, -1.0,
                new double[]{padding.left, padding.top, padding.right, padding.bottom})), 150, null);
    }

    @Override
    public final void setTargetPadding(Insets2 padding) {
        targetPadding = padding;
        refresh();
    }

    /** The map buttons keep clear of the panel. */
    public final void setControlsPadding(Insets2 padding) {
        binding.rootView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    /**
     * While following, brings the followed position back into the focus area (less the target
     * padding) when it has left it, keeping the zoom unless it is farther out than FOLLOW_ZOOM.
     */
    public final void refresh() {
        LatLng position = currentPosition;
        if (mode != FollowState.FOLLOWING || position == null) {
            return;
        }
        PointF pixel = ((NativeMapView) map.nativeMap).C(position);
        if (focusArea.rect != null && pixel.x >= focusArea.rect.left + targetPadding.left
                && pixel.x <= focusArea.rect.right - targetPadding.right
                && pixel.y >= focusArea.rect.top + targetPadding.top
                && pixel.y <= focusArea.rect.bottom - targetPadding.bottom) {
            return;
        }
        double zoom = Math.max(map.getCameraPosition().zoom, FOLLOW_ZOOM);
        map.animateCamera(CameraMoves.newCameraPosition(new CameraPosition(position, zoom, -1.0, -1.0, null)), 250, null);
    }
}
