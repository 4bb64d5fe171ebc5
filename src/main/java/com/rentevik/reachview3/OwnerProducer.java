package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * Gives a bottom sheet's own view-model store as the owner its view model is kept in.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final BottomSheetFragment fragment;

    public OwnerProducer(BottomSheetFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new ViewModelOwnerHolder(fragment.getViewModelStore(), fragment);
    }
}
