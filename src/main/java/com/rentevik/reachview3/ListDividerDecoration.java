package com.rentevik.reachview3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's row divider: a line of the given height (px) under every row, inset from the start by
 * the given number of dp.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final int insetDp;
    public final int height;
    private final Paint paint = new Paint();

    public ListDividerDecoration(int insetDp, int height) {
        this.insetDp = insetDp;
        this.height = height;
        paint.setColor(0x1F000000);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        float left = parent.getPaddingLeft() + insetDp * parent.getResources().getDisplayMetrics().density;
        float right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }
}
