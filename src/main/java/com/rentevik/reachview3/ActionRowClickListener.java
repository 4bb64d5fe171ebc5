package com.rentevik.reachview3;

import android.view.View;

/**
 * A coordinate system row whose grid files are not stored: a tap asks for their download (the
 * kind of system decides the sheet); the system is taken once the files are stored.
 */
public final class ActionRowClickListener implements View.OnClickListener {
    public final NamePair identifier;
    public final CrsItemBinding binding;
    public final DeviceListAdapter.ItemViewHolder holder;
    public final CoordinateSystem item;
    public final Loadable<NamePair> selectedItem;
    public final Transform<NamePair, VoidResult> onSelect;
    public final BiTransform<NamePair, ActionType, VoidResult> onAction;
    public final Transform<CoordinateSystem, VoidResult> onItemClick;

    public ActionRowClickListener(NamePair identifier, CrsItemBinding binding, DeviceListAdapter.ItemViewHolder holder,
            CoordinateSystem item, Loadable<NamePair> selectedItem, Transform<NamePair, VoidResult> onSelect,
            BiTransform<NamePair, ActionType, VoidResult> onAction, Transform<CoordinateSystem, VoidResult> onItemClick) {
        this.identifier = identifier;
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
        ActionType missingGrid = holder.config.getMissingGrid(item);
        if (missingGrid != null) {
            onAction.invoke(identifier, missingGrid);
        } else {
            onItemClick.apply(item);
        }
    }
}
