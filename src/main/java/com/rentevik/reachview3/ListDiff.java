package com.rentevik.reachview3;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The list diff of RecyclerView (DiffUtil) under the name the adapters use.
 */
public final class ListDiff {
    private ListDiff() {
    }

    public abstract static class Callback extends DiffUtil.Callback {
    }

    /** Compares two items of an adapter's list (DiffUtil.ItemCallback). */
    public abstract static class ItemCallback<T> extends DiffUtil.ItemCallback<T> {
    }
}
