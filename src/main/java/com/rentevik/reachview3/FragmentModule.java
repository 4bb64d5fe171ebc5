package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

/**
 * The map camera's sheet height provider: the height in pixels of the sheet container shown over
 * the map screen's map (the point list's or the other sheets'), 0 while none shows.
 */
public final class FragmentModule implements Function2<Object, Object, Integer> {
    public final ProjectFragment fragment;

    public FragmentModule(ProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Integer invoke(Object view, Object state) {
        PanelBinding binding = fragment.getBinding();
        if (binding.pointListBottomSheetContainer.isShown()) {
            return binding.pointListBottomSheetContainer.getHeight();
        }
        return binding.bottomSheetContainer.isShown() ? binding.bottomSheetContainer.getHeight() : 0;
    }
}
