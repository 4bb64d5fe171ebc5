/*
 * Implements the drag-helper callbacks for AnchorBottomSheetBehavior by reading and writing its
 * public fields. It decides when the sheet may be captured and reports the dragging state. It
 * clamps vertical movement and keeps the horizontal position fixed, gives the vertical range, and
 * on release settles at the top and state chosen by the behavior's calculateTargetState.
 */
package com.rentevik.reachview3.ui.custom;

import android.view.View;

import com.rentevik.reachview3.Equality2;
import com.rentevik.reachview3.ViewCompat;
import com.rentevik.reachview3.ViewDragHelper;

public final class DragHelperCallback extends ViewDragHelper.c {

    public final AnchorBottomSheetBehavior<?> bottomSheet;

    public DragHelperCallback(AnchorBottomSheetBehavior<?> bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    // Decides whether the sheet may be captured for dragging.
    @Override
    public boolean i(View child, int pointerId) {
        // No new capture while a drag is already in progress.
        if (bottomSheet.state == 1) {
            return false;
        }
        // Touches that began on the scrolling content are left to nested scrolling.
        if (bottomSheet.touchingScrollingChild) {
            return false;
        }
        // When expanded and this is the pointer that went down on the content, capture is refused
        // while the content can still scroll toward its top.
        if (bottomSheet.state == 3 && bottomSheet.activePointerId == pointerId) {
            View scroll = bottomSheet.nestedScrollingChildRef.get();
            if (scroll != null && scroll.canScrollVertically(-1)) {
                // Let the content scroll up
                return false;
            }
        }
        // Only the sheet view itself can be captured, and only after the first layout has set
        // viewRef.
        return bottomSheet.viewRef != null && Equality2.areEqual(child, bottomSheet.viewRef.get());
    }

    // Position changed while dragging or settling.
    @Override
    public void g(View changedView, int left, int top, int dx, int dy) {
        bottomSheet.dispatchOnSlide(top);
    }

    // Drag state changed.
    @Override
    public void f(int state) {
        // Only the dragging state is forwarded; the other states are set by the release and settle
        // code.
        if (state == 1) {
            bottomSheet.setStateInternal(1);
        }
    }

    // Sheet released: settle at the computed target.
    @Override
    public void h(View releasedChild, float xvel, float yvel) {
        int top, state;

        int adapter[] = new int[2];

        bottomSheet.calculateTargetState(releasedChild, xvel, yvel, adapter);
        top = adapter[0];
        state = adapter[1];

        // When viewDragHelper.t returns true, the sheet is marked settling and a SettleRunnable
        // sets the target state later; otherwise the target state is set right away.
        if (bottomSheet.viewDragHelper.t(releasedChild.getLeft(), top)) {
            bottomSheet.setStateInternal(2);
            ViewCompat.O(releasedChild, bottomSheet.new SettleRunnable(releasedChild, state));
        } else {
            bottomSheet.setStateInternal(state);
        }
    }

    // Clamps the vertical position between the expanded offset and the lowest allowed offset.
    @Override
    public int b(View child, int top, int dy) {
        int topBound;
        int bottomBound;
        // A hideable sheet can be dragged down to the parent's bottom; otherwise it stops at the
        // collapsed top. For example, expanded 100 and collapsed 800 turn a top of 850 into 800,
        // and a top of 50 into 100.
        if (bottomSheet.hideable) {
            topBound = bottomSheet.expandedOffset;
            bottomBound = bottomSheet.parentHeight;
        } else {
            topBound = bottomSheet.expandedOffset;
            bottomBound = bottomSheet.collapsedOffset;
        }
        if (top < topBound) {
            top = topBound;
        } else if (top > bottomBound) {
            top = bottomBound;
        }
        return top;
    }

    // The horizontal position stays fixed.
    @Override
    public int a(View child, int left, int dx) {
        // Returning the current left prevents any horizontal movement.
        return child.getLeft();
    }

    // Vertical drag range.
    @Override
    public int d(View child) {
        // With a parent of 1000 and an expanded top of 100, the range is 900 when hideable; with a
        // collapsed top of 800, it is 700 when not.
        if (bottomSheet.hideable) {
            return bottomSheet.parentHeight - bottomSheet.expandedOffset;
        } else {
            return bottomSheet.collapsedOffset - bottomSheet.expandedOffset;
        }
    }

}
