/*
 * Zero-argument function that, when invoked, looks up an EventChannel2 in the root scope of the
 * container that getKoin returns for the stored callbacks. SurveyFragment wraps it in a Lazy, so
 * the lookup waits until the first getValue.
 */
package com.rentevik.reachview3;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;

public final class ProjectIdStoreLazy extends Lambda implements Function0 {

    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public ProjectIdStoreLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = null;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks
        callbacks = $this_inject;
        Qualifier
        qualifier = $qualifier;
        Function0
        parameters = $parameters;
        // ViewVisibilityStoreLazy looks up the same EventChannel2 type, so the qualifier given at
        // construction is what separates the two lookups.
        return CollectionSizeKt.getKoin(callbacks).scopeRegistry.getRootScope().get(ClassReference.of(EventChannel2.class), qualifier, parameters);
    }
}
