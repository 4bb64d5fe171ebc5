/*
 * Builds a new ViewModelOwner from the fragment's ViewModelStore and the fragment itself on every
 * invocation. The store is read at call time, not at construction.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;

public final class ErrorListScopeProvider extends Lambda implements Function0 {
    @NonNull public final BaseFragment fragment;

    @Override
    public Object invoke() {
        BaseFragment fragment = this.fragment;
        return new ViewModelOwner(fragment.getViewModelStore(), fragment);
    }

    public ErrorListScopeProvider(@NonNull BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
