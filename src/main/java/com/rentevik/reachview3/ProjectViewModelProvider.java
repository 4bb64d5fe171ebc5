/*
 * Supplies ProjectFragment's view model lazily by passing the fragment, qualifier, parameter
 * suppliers and the ProjectViewModel class to ViewModelResolver. Besides the fragment, only the
 * fourth constructor argument is kept, which ProjectFragment fills with a
 * ViewModelFactoryProvider; the qualifier and the other two suppliers are stored as null.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class ProjectViewModelProvider extends LambdaBase implements Function0 {
    public final BaseFragment fragment;
    public final Qualifier qualifier;
    public final Function0 scopeParameters;
    public final Function0 parameters;
    public final Function0 ownerParameters;

    @Override
    public Object invoke() {
        return ViewModelResolver.resolve(this.fragment, this.qualifier, this.scopeParameters, this.parameters, ClassReference.forClass(ProjectViewModel.class), this.ownerParameters);
    }

    public ProjectViewModelProvider(BaseFragment fragment, Qualifier qualifier, Function0 scopeParameters, Function0 parameters, Function0 ownerParameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = null;
        this.scopeParameters = null;
        this.parameters = parameters;
        this.ownerParameters = null;
    }
}
