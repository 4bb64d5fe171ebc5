/*
 * Runs once the map style has loaded. It resolves three map components from the fragment's scope,
 * each with its own parameter lambda, and stores them on the fragment. It then loads the project
 * if the fragment has a non-blank id, and finally builds a ProjectStore with a scale bar style and
 * assigns it to the fragment.
 */
package com.rentevik.reachview3;

import kotlin.jvm.internal.Reflection;

public final class StyleLoadedCallback implements
        MapStyle.LoadedListener {

    public final MapStyleInitializer initializer;

    public final MapPresenter presenter;

    @Override
    public final void onStyleLoaded(MapStyle style) {

        ProjectFragment projectFragment = initializer.fragment;

        // The survey and rover components receive the loaded style through ModulesLambda kinds 0
        // and 1. The camera controller's parameters come from DependencyModulesLambda and do not
        // include the style.
        projectFragment.surveyMapController = (SurveyMapController) projectFragment.getScope()
                .get(Reflection.getOrCreateKotlinClass(SurveyMapController.class),
                        null,
                        new ModulesLambda(0, this, style));

        projectFragment.mapCameraController = (MapCameraController2) projectFragment.getScope()
                .get(Reflection.getOrCreateKotlinClass(MapCameraController2.class),
                        null,
                        new DependencyModulesLambda(this));

        projectFragment.pointLoader = (RoverMapPresenter) projectFragment.getScope()
                .get(Reflection.getOrCreateKotlinClass(RoverMapPresenter.class),
                        null,
                        new ModulesLambda(1, this, style));

        String maybeProjectId = projectFragment.projectId;
        // A blank or whitespace-only id is treated as null, so no project load is started.
        String projectId = Strings.isBlank(maybeProjectId) ? null : maybeProjectId;
        if (projectId != null) {
            projectFragment.loadProject(projectId);
        }

        ProjectStore projectStore =
                new ProjectStore(
                        projectFragment.getBinding().mapView,
                        presenter
                );

        ScaleBarStyle scaleBarStyle = new ScaleBarStyle();
        // The imperial-units setting is copied straight from the fragment's firstLoad field.
        scaleBarStyle.imperialUnits = projectFragment.firstLoad;
        projectStore.applyStyle(scaleBarStyle);

        // The store is assigned only after its style has been applied.
        projectFragment.projectStore = projectStore;
    }

    public StyleLoadedCallback(MapStyleInitializer initializer, MapPresenter presenter) {
        this.initializer = initializer;
        this.presenter = presenter;
    }
}
