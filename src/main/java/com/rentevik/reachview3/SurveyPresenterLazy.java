/*
 * Zero-argument function that, when invoked, looks up an ErrorListViewModel in the root scope of
 * the container that getKoin returns for the stored callbacks. SurveyFragment wraps it in a Lazy
 * and reaches it through presenterOf.
 */
package com.rentevik.reachview3;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;

public final class SurveyPresenterLazy extends Lambda implements Function0 {

    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public SurveyPresenterLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        // The stored qualifier and parameters go to the lookup unchanged. Each invoke makes a new
        // lookup call.
        return CollectionSizeKt.getKoin(callbacks).scopeRegistry.getRootScope().get(
                ClassReference.of(ErrorListViewModel.class), qualifier, parameters);
    }
}
