/*
 * Exposes a RecyclerView's children to ChildViewHelper, passing count and lookups straight through
 * and adding extra steps when a child is removed.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListUpdateCallback implements ChildViewHelper.Callback {
    public final RecyclerView mRecyclerView;

    public RecyclerListUpdateCallback(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    @Override
    public int getChildCount() {
        return mRecyclerView.getChildCount();
    }

    @Override
    public View getChildAt(int index) {
        return mRecyclerView.getChildAt(index);
    }

    @Override
    public void removeChildAt(int index) {
        View child = mRecyclerView.getChildAt(index);
        // If no child exists at the index, the per-view steps are skipped, but removeViewAt is
        // still called.
        if (child != null) {
            mRecyclerView.p(child);
            child.clearAnimation();
        }
        mRecyclerView.removeViewAt(index);
    }
}
