/*
 * When invoked, supplies four parameters for StyleLoadedCallback's resolution of
 * MapCameraController2: the fragment's map view, the callback's presenter, the fragment binding
 * and a new FragmentModule wrapping the fragment.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class DependencyModulesLambda extends LambdaBase implements
        Function0 {

    public final StyleLoadedCallback callback;

    @Override
    public Object invoke() {
        return CollectionSizeKt.parametersOf(new Object[]{callback.initializer.fragment.mapView, callback.presenter, callback.initializer.fragment.getBinding(), new FragmentModule(callback.initializer.fragment)});
    }

    public DependencyModulesLambda(StyleLoadedCallback callback) {
        super(0);
        this.callback = callback;
    }
}
