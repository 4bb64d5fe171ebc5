/*
 * Zero-argument function that returns the owning fragment's scope, first linking that scope to the
 * host activity's engine when the host is a BaseScopedActivity.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class OwnerFragmentViewModelLambda extends Lambda implements Function0 {
    public final BaseFragment owner;

    @Override
    public Object invoke() {
        Scope scope = CollectionSizeKt.getScope(this.owner);
        NavigationHost host = this.owner.getHostActivity();
        // Any other host, including a null one, leaves the scope unlinked but still returns it.
        BaseScopedActivity baseScopedActivity = (BaseScopedActivity) (!(host instanceof BaseScopedActivity) ? null : host);
        if (baseScopedActivity != null) {
            scope.linkTo(baseScopedActivity.getEngine());
        }
        return scope;
    }

    public OwnerFragmentViewModelLambda(BaseFragment baseFragment) {
        super(0);
        this.owner = baseFragment;
    }
}
