package com.rentevik.reachview3;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The "ellipsoidal height" row of the vertical CRS list: choosing it means no vertical system. The
 * row shows itself selected at once, then the handler takes the choice.
 */
public final class EllipsoidalHeightClickListener implements View.OnClickListener {
    public final LayoutCoordinateSystemLoadablesBinding binding;
    public final Loadable<NamePair> sourceItems;
    public final Function0 clickHandler;

    public EllipsoidalHeightClickListener(LayoutCoordinateSystemLoadablesBinding binding, Loadable<NamePair> sourceItems,
            Function0 clickHandler) {
        this.binding = binding;
        this.sourceItems = sourceItems;
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View view) {
        binding.selectedIndicator.setChecked(true);
        clickHandler.invoke();
    }
}
