/*
 * Builds the fragment's FragmentPresenter by calling CollectionSizeKt.resolveViewModel with the
 * fragment, the stored qualifier, state, owner and parameters, and the FragmentPresenter class.
 * The fragment supplies a ViewModelStoreProvider for itself as the owner.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class PresenterProvider extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final DependencyQualifier qualifier;
    public final Function0 state;
    public final Function0 owner;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        return CollectionSizeKt.resolveViewModel(fragment, qualifier, state, owner,
                ClassReference.kotlinClass(FragmentPresenter.class), parameters);
    }

    public PresenterProvider(BaseFragment fragment, DependencyQualifier qualifier, Function0 state,
            Function0 owner, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = null;
        this.state = null;
        this.owner = owner;
        this.parameters = null;
    }
}
