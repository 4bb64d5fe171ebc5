/*
 * Handles a tap on a coordinate system row by passing the row's CoordinateSystem to onItemClick.
 * The listener keeps the binding, holder, selection and the select and action callbacks it was
 * built with, but onClick uses only item and onItemClick.
 */
package com.rentevik.reachview3;

import android.view.View;

/**
 * A coordinate system row whose files are all stored: a tap takes the system.
 */
public final class RowClickListener implements View.OnClickListener {
    public final CrsItemBinding binding;
    public final DeviceListAdapter.ItemViewHolder holder;
    public final CoordinateSystem item;
    public final Loadable<NamePair> selectedItem;
    public final Transform<NamePair, VoidResult> onSelect;
    public final BiTransform<NamePair, ActionType, VoidResult> onAction;
    public final Transform<CoordinateSystem, VoidResult> onItemClick;

    public RowClickListener(CrsItemBinding binding, DeviceListAdapter.ItemViewHolder holder, CoordinateSystem item,
            Loadable<NamePair> selectedItem, Transform<NamePair, VoidResult> onSelect,
            BiTransform<NamePair, ActionType, VoidResult> onAction, Transform<CoordinateSystem, VoidResult> onItemClick) {
        this.binding = binding;
        this.holder = holder;
        this.item = item;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View view) {
        // The callback's result is discarded and the tapped view is not consulted, so every tap
        // reports the item fixed at construction.
        onItemClick.apply(item);
    }
}
