/*
 * Forwards each ListUpdateCallback call unchanged to an AdapterListUpdateCallback over the given
 * adapter, which turns it into the matching item-range notification. Positions and counts are
 * passed on as given, so they must fit the adapter's current list.
 */
package com.rentevik.reachview3;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands a list diff's inserts, removes, moves and changes on to the adapter.
 */
public final class AdapterUpdateListener implements ListUpdateCallback {
    private final AdapterListUpdateCallback adapterCallback;

    public AdapterUpdateListener(RecyclerView.Adapter adapter) {
        // One callback is made per listener, so every update reaches the adapter given at
        // construction.
        this.adapterCallback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        adapterCallback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapterCallback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapterCallback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapterCallback.onChanged(position, count, payload);
    }
}
