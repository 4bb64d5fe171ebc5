package com.rentevik.reachview3;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The list-diff callbacks under the names the adapters' callbacks override: sameItems says two
 * rows show the same item, sameContents that the row needs no redraw.
 */
public final class ItemDiff {
    private ItemDiff() {
    }

    public abstract static class Callback<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean sameItems(Object oldItem, Object newItem);

        public abstract boolean sameContents(Object oldItem, Object newItem);

        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            return sameItems(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            return sameContents(oldItem, newItem);
        }
    }
}
