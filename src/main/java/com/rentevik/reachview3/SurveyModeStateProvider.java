/*
 * Lazily resolves an ActionBus from the context holder's dependency engine under the stored
 * qualifier, "SurveyMode" in ProjectFragment. The fragment exposes the result through
 * getSurveyModeFlow.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class SurveyModeStateProvider extends LambdaBase implements Function0 {
    public final BaseFragment fragment;
    public final ContextHolder contextHolder;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return this.contextHolder.getEngine().get(ClassReference.forClass(ActionBus.class), this.qualifier, this.parameters);
    }

    public SurveyModeStateProvider(BaseFragment fragment, ContextHolder contextHolder, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.contextHolder = contextHolder;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
