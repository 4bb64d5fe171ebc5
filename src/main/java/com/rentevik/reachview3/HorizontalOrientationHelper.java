/*
 * Horizontal-axis LayoutAxisHelper over a RecyclerView layout manager. Start, end and size queries
 * use left and right margins and the horizontal bounding box, while the other-axis measurement
 * adds top and bottom margins. Padding-based results are built from the same values this class
 * returns from getContainerSize, getStartPadding and getEndPadding.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalOrientationHelper extends LayoutAxisHelper {
    public HorizontalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getDecoratedEnd(View view) {
        // getTransformedBoundingBox writes the view's box, including decoration insets and its
        // transform, into the shared tmpRect. The value must be read before the next call
        // overwrites it.
        this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.right;
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getDecoratedEndWithMargin(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // End with margin is the layout manager's F value for the view plus the right margin.
        return this.layoutManager.F(view) + layoutParams.rightMargin;
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getDecoratedMeasurementInOtherWithMargin(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The other-axis size counts top and bottom margins, because the main axis here is
        // horizontal.
        return this.layoutManager.D(view) + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getDecoratedMeasurementWithMargin(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Main-axis size counts left and right margins.
        return this.layoutManager.E(view) + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getDecoratedStart(View view) {
        this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.left;
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getDecoratedStartWithMargin(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Start with margin subtracts the left margin, the mirror of the end variant that adds the
        // right margin.
        return this.layoutManager.C(view) - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getEnd() {
        return this.layoutManager.o;
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getEndAfterPadding() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        // End after padding is the container size less the end padding reported by getEndPadding,
        // e.g. 1080 with 24 gives 1056.
        return manager.q - manager.O();
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getEndPadding() {
        return this.layoutManager.O();
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getStart() {
        return this.layoutManager.p;
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getStartPadding() {
        return this.layoutManager.N();
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getTotalSpace() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        // Total space removes both paddings from the container size: 1080 with 24 at each side
        // leaves 1032.
        return (manager.q - manager.N()) - this.layoutManager.O();
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public void offsetChildren(int i) {
        // The offset is handed straight to the layout manager with no zero or range check here.
        this.layoutManager.a0(i);
    }

    @Override // com.rentevik.reachview3.LayoutAxisHelper
    public int getContainerSize() {
        return this.layoutManager.q;
    }
}
