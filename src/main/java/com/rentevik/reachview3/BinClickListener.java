package com.rentevik.reachview3;

import android.view.View;

/**
 * Opens the bin from its row; an empty bin has nothing to show, so the tap does nothing then.
 */
public final class BinClickListener implements View.OnClickListener {
    public final BinViewHolder holder;
    public final int deletedCount;

    public BinClickListener(BinViewHolder holder, int deletedCount) {
        this.holder = holder;
        this.deletedCount = deletedCount;
    }

    @Override
    public void onClick(View view) {
        if (deletedCount > 0) {
            holder.onBinClick.invoke();
        }
    }
}
