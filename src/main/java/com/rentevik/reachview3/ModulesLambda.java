/*
 * Builds parametersOf lists for the dependency lookups in StyleLoadedCallback. kind 0 yields the
 * presenter and the loaded style, and kind 1 puts the fragment's map view in front of those two.
 * The owner and style are stored as Objects and cast in each branch.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ModulesLambda extends LambdaBase implements
        Function0 {

    public final int kind;

    public final Object owner;

    public final Object style;

    @Override
    public final Object invoke() {
        Object[] modules;
        switch (kind) {
            case 0:
                modules = new Object[]{((StyleLoadedCallback) owner).presenter, (MapStyle) style};
                break;
            case 1:
                modules = new Object[]{((StyleLoadedCallback) owner).initializer.fragment.mapView,
                        ((StyleLoadedCallback) owner).presenter, (MapStyle) style};
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException through throw null.
                throw null;
        }

        return CollectionSizeKt.parametersOf(modules);
    }

    public ModulesLambda(int kind, Object owner, Object style) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.style = style;
    }
}
