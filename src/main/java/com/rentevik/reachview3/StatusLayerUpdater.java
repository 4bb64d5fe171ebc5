/*
 * Starts or stops stakeout drawing for a StakeoutLayerController as the survey mode changes. For
 * the mode with ordinal 1 it subscribes a range drawer to filtered, de-duplicated stakeout data
 * and a line updater to every stakeout item, both on the main thread. For any other mode, or null,
 * it dismisses both subscriptions, hides the layer and empties its GeoJSON source. Only the latest
 * subscriptions are kept, so each ordinal-1 call replaces the stored references.
 */
package com.rentevik.reachview3;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

public final class StatusLayerUpdater<T> implements ThrowingConsumer {
    public final StakeoutLayerController owner;

    private OnDismissListener rangeSubscription;

    public StatusLayerUpdater(StakeoutLayerController owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object surveyMode) {
        SurveyMode mode = (SurveyMode) surveyMode;

        // The null check comes first because ordinal() on null would throw; a null mode takes the
        // stop branch.
        if (mode != null && mode.ordinal() == 1) {
            StakeoutLayerController streams =
                    owner;

            // Range drawing sees only points that pass StakeoutPointFilter, skipping consecutive
            // points that SamePointPredicate treats as the same. This subscription goes into the
            // shared bag and is also kept here, and the line subscription is stored separately, so
            // both can be dismissed here.
            OnDismissListener actionRes =
                    streams.dataSource.stakeoutData
                            .filter(StakeoutPointFilter.INSTANCE)
                            .distinctUntilChanged(SamePointPredicate.INSTANCE)
                            .observeOn(AppSchedulers.mainThread())
                            .subscribe(new StakeoutRangeDrawer<>(streams), RxDefaults.ERROR_CONSUMER, RxDefaults.EMPTY_ACTION, RxDefaults.EMPTY_CONSUMER);

            streams.subscriptions.add(actionRes);
            rangeSubscription = actionRes;

            StakeoutLayerController streams2 =
                    owner;

            streams2.lineSubscription = streams2.dataSource.stakeoutData
                    .observeOn(AppSchedulers.mainThread())
                    .subscribe(new StakeoutLineUpdater<>(streams2), RxDefaults.ERROR_CONSUMER, RxDefaults.EMPTY_ACTION, RxDefaults.EMPTY_CONSUMER);
        } else {
            StakeoutLayerController streams3 =
                    owner;

            // Both dismissals are null-checked, so the stop branch also works when ordinal-1 mode
            // was never entered, such as for the first mode emitted.
            OnDismissListener option = streams3.lineSubscription;
            if (option != null) {
                option.onDismiss();
            }
            if (rangeSubscription != null) {
                rangeSubscription.onDismiss();
                rangeSubscription = null;
            }

            StakeoutLayerController streams4 =
                    owner;

            // The layer and source must already exist when this branch runs, since both are needed
            // to hide the drawing.
            Layer boss = streams4.layer;
            if (boss == null) {
                throw null;
            }
            boss.b(new LayerProperty<>("visibility", "none"));
            GeoJsonSource source = streams4.source;
            if (source == null) {
                throw null;
            }
            // An empty feature collection removes all range and line features, while visibility
            // none hides the layer itself.
            source.setGeoJson(FeatureCollection.fromFeatures(EmptyCollections.INSTANCE));
        }
    }

}
