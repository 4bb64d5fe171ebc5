/*
 * Shows rover, rover heading arrow and base markers on a Mapbox map and keeps them in step with
 * device status and stakeout data. The constructor registers the marker images, creates the three
 * symbols hidden at 0,0, builds per-marker streams routed by the current survey mode, and
 * subscribes three main-thread observers whose handles go into subscriptions. Outside stakeout
 * mode rover position comes from device status and heading is always empty; in stakeout mode both
 * come from stakeout data. Visibility is driven through icon opacity and position through
 * setLatLng, each followed by a manager update.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import java.util.Arrays;
import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import kotlin.NoWhenBranchMatchedException;

public final class RoverMapPresenter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Position every marker is put at on creation and on reset.
     */
    public static final LatLng ZERO_LATLNG = new LatLng(0.0, 0.0);

    /**
     * Its value is read synchronously by the stream filters each time an item arrives, to route
     * data between the normal and stakeout sources.
     */
    public final ActionBus<SurveyMode> connectionMode;
    public final ActionBus<Boolean> stakeoutActive;
    public final ActionBus<Boolean> isEnabled;
    public final Context context;
    /**
     * Holds the bitmaps registered under the "image ..." names; symbols refer to them only by
     * those names.
     */
    public final MapStyle imageStore;

    public final SymbolAnnotationManager symbolManager;

    /**
     * Derived streams built once in the constructor; the Loadable ones carry NoneOption when there
     * is nothing to show.
     */
    public final ActionResult<SolutionStatus2> solutionStatus;
    public final ActionResult<Loadable<LatLng>> roverPosition;
    public final ActionResult<Loadable<LatLng>> basePosition;
    public final ActionResult<Loadable<LatLng>> stakeoutPosition;
    /**
     * Stays empty: EmptyMapper turns every device status into NoneOption, so outside stakeout the
     * arrow gets no heading.
     */
    public final ActionResult<Loadable<Double>> roverHeading;
    /**
     * Heading from stakeout data, present only in stakeout mode while connected with a valid
     * heading.
     */
    public final ActionResult<Loadable<Double>> headingStream;

    /**
     * Created once in the constructor and reused; later changes reach the map only through
     * symbolManager.update or updateAll.
     */
    public GeoJsonPointFeature roverIcon;
    public GeoJsonPointFeature roverArrowIcon;
    public GeoJsonPointFeature baseIcon;

    public final DisposableBag subscriptions;

    public RoverMapPresenter(DeviceStatusRepository deviceStatusRepository, DataSource dataSource, ActionBus<SurveyMode> connectionMode, ActionBus<Boolean> stakeoutActive, ActionBus<Boolean> isEnabled, Context context, MapView mapView, MapPresenter map, MapStyle imageStore) {
        this.connectionMode = connectionMode;
        this.stakeoutActive = stakeoutActive;
        this.isEnabled = isEnabled;
        this.context = context;

        this.imageStore = imageStore;
        SymbolAnnotationManager manager = new SymbolAnnotationManager(mapView, map, imageStore);
        // Symbols are drawn even where they overlap each other
        Boolean allowOverlap = Boolean.TRUE;
        LayerProperty overlapProperty = new LayerProperty<>("icon-allow-overlap", allowOverlap);
        manager.constantProperties.put("icon-allow-overlap", overlapProperty);
        ((SymbolLayer) manager.layer).b(overlapProperty);
        this.symbolManager = manager;

        solutionStatus = deviceStatusRepository.deviceStatus.map(SolutionStatusMapper.INSTANCE);
        // Filtering is per item on the mode at arrival time, so a status that arrives in stakeout
        // mode is dropped rather than held for later.
        roverPosition = deviceStatusRepository.deviceStatus.filter(new NotStakeoutFilter<>(1, this)).map(OptionalLatLngMapper.roverPositionMapper);
        basePosition = deviceStatusRepository.deviceStatus.map(OptionalLatLngMapper.basePositionMapper);
        // Only in stakeout mode; an invalid or missing stakeout position maps to NoneOption.
        stakeoutPosition = dataSource.stakeoutData.filter(new StakeoutModeFilter<>(1, this)).map(StakeoutPositionMapper.INSTANCE);
        roverHeading = deviceStatusRepository.deviceStatus.filter(new NotStakeoutFilter<>(0, this)).map(EmptyMapper.INSTANCE);
        // Connection state paired with stakeout data taken only in stakeout mode; HeadingCombiner
        // decides whether a heading is emitted.
        headingStream = ActionResult.combineLatest(deviceStatusRepository.connectionState.map(ConnectionStateMapper.INSTANCE), dataSource.stakeoutData.filter(new StakeoutModeFilter<>(0, this)), new HeadingCombiner<>());
        subscriptions = new DisposableBag();

        // The names given to addImage below must match the image strings set on the PointBuilders,
        // so renaming one needs the other renamed too.
        Drawable roverNoSolution = this.context.getDrawable(R.drawable.ic_map_rover_no_solution);
        Drawable roverRegular = this.context.getDrawable(R.drawable.ic_map_rover_regular);
        Drawable roverStakeout = this.context.getDrawable(R.drawable.ic_map_rover_stakeout);

        // The no-solution rover drawable is registered as "image rover single", the image the
        // rover symbol starts with.
        imageStore.addImage("image rover single",
                toBitmap(roverNoSolution),
                false);
        imageStore.addImage("image rover regular",
                toBitmap(roverRegular),
                false);
        imageStore.addImage("image rover stakeout",
                toBitmap(roverStakeout),
                false);

        Drawable baseRegular = this.context.getDrawable(R.drawable.ic_map_base_regular);
        Drawable baseNoSolution = this.context.getDrawable(R.drawable.ic_map_base_no_solution);

        imageStore.addImage("image base no solution",
                toBitmap(baseNoSolution),
                false);
        imageStore.addImage("image base regular",
                toBitmap(baseRegular),
                false);

        Drawable roverArrowRegular = this.context.getDrawable(R.drawable.ic_map_rover_arrow_regular);
        Drawable roverArrowStakeout = this.context.getDrawable(R.drawable.ic_map_rover_arrow_stakeout);

        imageStore.addImage("image rover arrow regular",
                toBitmap(roverArrowRegular),
                false);
        imageStore.addImage("image rover arrow stakeout",
                toBitmap(roverArrowStakeout),
                false);

        PointBuilder roverOptions = new PointBuilder();
        // Altitudes are rover 2.0, arrow 1.0, and base reuses the rover's 2.0 through
        // roverAltitude.
        Float roverAltitude = roverOptions.altitude = 2.0F;
        roverOptions.setLatLng(ZERO_LATLNG);
        roverOptions.image = "image rover single";
        roverIcon = this.symbolManager.create(roverOptions);

        PointBuilder arrowOptions = new PointBuilder();
        arrowOptions.altitude = 1.0F;
        arrowOptions.setLatLng(ZERO_LATLNG);
        arrowOptions.image = "image rover arrow regular";
        roverArrowIcon = this.symbolManager.create(arrowOptions);

        PointBuilder baseOptions = new PointBuilder();
        baseOptions.altitude = roverAltitude;
        baseOptions.setLatLng(ZERO_LATLNG);
        baseOptions.image = "image base no solution";
        baseIcon = this.symbolManager.create(baseOptions);

        // Must run after all three symbols exist, since resetState hides and moves them and would
        // otherwise hit null fields.
        this.resetState();

        // Position from either the rover or the stakeout stream, combined with heading from either
        // heading stream by ZipCombiner kind 0, for MarkerPositionObserver.
        final ActionResult combineMapsUi = ActionResult.combineLatest(ActionResult.merge(roverPosition, stakeoutPosition), ActionResult.merge(roverHeading, headingStream), new ZipCombiner<>(0));
        // Survey mode paired with solution status by ZipCombiner kind 1, for RoverIconUpdater.
        final ActionResult combinedStatus = ActionResult.combineLatest(this.connectionMode, solutionStatus, new ZipCombiner<>(1));

        // All three observers receive on the main thread, where symbol updates are made, and their
        // handles are collected into subscriptions.
        OnDismissListener[] subscriptionList = new OnDismissListener[3];
        subscriptionList[0] = basePosition.observeOn(AppSchedulers.mainThread()).subscribe(new ConsumerAdapter(new SetBaseIconFunction(this)), RxDefaults.ERROR_CONSUMER, RxDefaults.EMPTY_ACTION, RxDefaults.EMPTY_CONSUMER);
        subscriptionList[1] = combinedStatus.observeOn(AppSchedulers.mainThread()).subscribe(new ConsumerAdapter(new RoverIconUpdater(this)), RxDefaults.ERROR_CONSUMER, RxDefaults.EMPTY_ACTION, RxDefaults.EMPTY_CONSUMER);
        subscriptionList[2] = combineMapsUi.observeOn(AppSchedulers.mainThread()).subscribe(new MarkerPositionObserver<>(this), RxDefaults.ERROR_CONSUMER, RxDefaults.EMPTY_ACTION, RxDefaults.EMPTY_CONSUMER);
        this.subscriptions.addAll(subscriptionList);
    }

    /**
     * Sets icon-opacity 0 on each symbol and pushes them all in one updateAll; the symbols keep
     * their position and showSymbols makes them visible again.
     */
    public final void hideSymbols(GeoJsonPointFeature... symbols) {
        for (MapSymbol i : symbols) {
            Float opacity = 0.0F;
            i.properties.addProperty("icon-opacity", opacity);
        }

        this.symbolManager.updateAll(CollectionSizeKt.arrayListOf((GeoJsonPointFeature[]) Arrays.copyOf(symbols, symbols.length)));
    }

    /**
     * Puts markers back to their initial state: all hidden, stakeout flag false, rover and arrow
     * at 0,0, base at 0,0. The base is moved separately because updatePositions moves only the
     * rover and arrow.
     */
    public final void resetState() {
        this.hideSymbols(this.roverIcon, this.roverArrowIcon, this.baseIcon);
        this.stakeoutActive.accept(Boolean.FALSE);
        this.updatePositions(ZERO_LATLNG);
        this.baseIcon.setLatLng(ZERO_LATLNG);
        this.symbolManager.update(this.baseIcon);
    }

    /**
     * Moves rover and arrow together so the arrow stays on the rover; the base is left alone.
     */
    public final void updatePositions(LatLng latLng) {
        this.roverIcon.setLatLng(latLng);
        this.roverArrowIcon.setLatLng(latLng);
        this.symbolManager.updateAll(Arrays.asList(new GeoJsonPointFeature[]{this.roverIcon, this.roverArrowIcon}));
    }

    /**
     * Same as hideSymbols but with icon-opacity 1.
     */
    public final void showSymbols(GeoJsonPointFeature... symbols) {
        for (MapSymbol i : symbols) {
            Float opacity = 1.0F;
            i.properties.addProperty("icon-opacity", opacity);
        }

        this.symbolManager.updateAll(CollectionSizeKt.arrayListOf((GeoJsonPointFeature[]) Arrays.copyOf(symbols, symbols.length)));
    }

    // Renders the drawable into a bitmap of its intrinsic size.
    private static Bitmap toBitmap(Drawable drawable) {
        float width = drawable.getIntrinsicWidth() * 1.0F;
        if (Float.isNaN(width)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int roundedWidth = Math.round(width);
        float height = drawable.getIntrinsicHeight() * 1.0F;
        if (Float.isNaN(height)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int roundedHeight = Math.round(height);
        Bitmap bitmap;
        // Bitmap drawables are rescaled from their own bitmap; others are drawn onto a new
        // ARGB_8888 bitmap. A drawable with no intrinsic size reports -1, which
        // Bitmap.createBitmap rejects with IllegalArgumentException.
        if (drawable instanceof BitmapDrawable) {
            bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), roundedWidth, roundedHeight, false);
        } else {
            bitmap = Bitmap.createBitmap(roundedWidth, roundedHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set to the full canvas before drawing; without this the drawable draws
            // into whatever bounds it had before.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Maps a Loadable device status to its solution status, giving SolutionStatus2.NONE when
     * nothing is loaded and throwing NoWhenBranchMatchedException for any other Loadable subtype.
     */
    public static final class SolutionStatusMapper<T, R> implements Mapper {
        public static final SolutionStatusMapper INSTANCE = new SolutionStatusMapper<>();

        @Override
        public Object apply(Object value) {
            Loadable dd = (Loadable) value;
            SolutionStatus2 yes;
            if (dd instanceof NoneOption) {
                yes = SolutionStatus2.NONE;
            } else {
                if (!(dd instanceof LoadedValue)) {
                    throw new NoWhenBranchMatchedException();
                }
                yes = ((DeviceStatusBroadcast) ((LoadedValue) dd).value).solutionStatus;
            }
            return yes;
        }

    }
}
