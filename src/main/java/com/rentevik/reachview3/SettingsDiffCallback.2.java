package com.rentevik.reachview3;

import java.util.List;

/**
 * Adapts two comparison functions to the diff callback; each receives the old item and the new
 * item, in that order.
 */
public final class SettingsDiffCallback extends ListDiff.Callback {
    public final Function2 contentsTheSame;
    public final Function2 itemsTheSame;
    public final List newItems;
    public final List oldItems;

    public SettingsDiffCallback(Function2 itemsTheSame, List oldItems, List newItems, Function2 contentsTheSame) {
        this.itemsTheSame = itemsTheSame;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.contentsTheSame = contentsTheSame;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Each function must return a Boolean; a null result throws NullPointerException on
        // unboxing.
        return ((Boolean)
                this.contentsTheSame.apply(
                        oldItems.get(oldItemPosition), newItems.get(newItemPosition))).booleanValue();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions index into oldItems and newItems respectively.
        return ((Boolean)
                itemsTheSame.apply(
                        oldItems.get(oldItemPosition), newItems.get(newItemPosition))).booleanValue();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
