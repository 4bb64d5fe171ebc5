/*
 * Lets a bottom sheet in a CoordinatorLayout rest at an extra anchored position between expanded
 * and collapsed, as well as expanded, collapsed and (if hideable) hidden. onLayoutChild works out
 * expandedOffset, collapsedOffset and anchorOffset from the parent height. Drags and nested
 * scrolls from an inner scrolling child then move the sheet. On release, calculateTargetState
 * picks a target top and state, and SettleRunnable reposts itself until settling ends.
 * setStateInternal then reports the change to the listeners. onLayoutChild must run before the
 * touch and nested-scroll handlers, because it sets viewRef, nestedScrollingChildRef and
 * viewDragHelper. DragHelperCallback reads and writes these public fields directly.
 */
package com.rentevik.reachview3.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rentevik.reachview3.AbsSavedState;
import androidx.core.view.NestedScrollingChild;
import com.rentevik.reachview3.R;
import com.rentevik.reachview3.StyleableAttrs;
import com.rentevik.reachview3.ViewCompat;
import com.rentevik.reachview3.ViewDragHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class AnchorBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Callback for monitoring events about bottom sheets.
     */
    public abstract static class StateChangeListener {

        /**
         * Called when the bottom sheet changes its state.
         *
         * @param bottomSheet The bottom sheet view.
         * @param oldState    The previous state.
         * @param newState    The new state.
         */
        public abstract void onStateChanged(View bottomSheet, int oldState, int newState);

    }

    /**
     * Listener with an empty state change handler.
     */
    public abstract static class StateChangeAdapter extends StateChangeListener {

        @Override
        public void onStateChanged(View bottomSheet, int oldState, int newState) {}

    }

    /**
     * Listeners are notified in the order they were added, and a listener added twice is kept
     * once.
     */
    public final Set<StateChangeListener> callbacks = new LinkedHashSet<>();
    public final DragHelperCallback dragCallback = new DragHelperCallback(this);

    // 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 anchored
    public int state = 4;

    /**
     * Created on the first layout and reused after that.
     */
    public ViewDragHelper viewDragHelper;
    public boolean nestedScrolled;
    public int parentHeight;
    public int peekHeight;
    public int expandedOffset;
    public int collapsedOffset;
    public float maximumFlingVelocity;
    public float minimumFlingVelocity;
    public int activePointerId;
    public int initialY;
    public boolean touchingScrollingChild;
    public boolean ignoreEvents;
    public WeakReference<V> viewRef;
    public WeakReference<View> nestedScrollingChildRef;
    public VelocityTracker velocityTracker;
    public int minPeekHeight;
    public boolean anchorLocked;
    public int anchorOffset;
    /**
     * Ensures the anchor attribute is turned into an absolute top only once, on the first layout.
     */
    public boolean offsetInitialized;

    public boolean draggable = true;
    public boolean hideable;
    public boolean skipCollapsed;
    public boolean fitToContents;
    public boolean anchorAtExpanded;

    public AnchorBottomSheetBehavior() {}

    @SuppressLint("PrivateResource")
    public AnchorBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.BottomSheetBehavior_Layout);
        // A raw value of -1 selects automatic peek height, so it is passed through unchanged
        // instead of being read as a dimension.
        TypedValue value = a.peekValue(7);
        if (value != null && value.data == -1) {
            setPeekHeight(value.data);
        } else {
            setPeekHeight(a.getDimensionPixelSize(7, -1));
        }
        hideable = a.getBoolean(6, false);
        skipCollapsed = a.getBoolean(9, false);
        anchorLocked = a.getBoolean(2, false);
        a.recycle();

        TypedArray a2 = context.obtainStyledAttributes(attrs, StyleableAttrs.AnchorBottomSheetBehavior_Layout);
        // This is a distance measured up from the collapsed top, not a top offset; onLayoutChild
        // converts it (collapsedOffset 800 and attribute 300 give an anchor top of 500).
        anchorOffset = (int) a2.getDimension(0, 0.0F);
        // The initial state can come from XML; without the attribute it stays collapsed (4).
        state = a2.getInt(1, state);
        a2.recycle();

        ViewConfiguration configuration = ViewConfiguration.get(context);
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * Sets the height of the bottom sheet when it is collapsed.
     *
     * @param peekHeight The height of the collapsed bottom sheet in pixels, or -1 to configure
     *                   the sheet to peek automatically at 16:9 ratio keyline.
     */
    public final void setPeekHeight(int peekHeight) {
        boolean layout = false;
        // -1 switches to automatic peek height, which onLayoutChild computes; any other value
        // turns automatic mode off, and a negative value is stored as 0.
        if (peekHeight == -1) {
            if (!fitToContents) {
                fitToContents = true;
                layout = true;
            }
        } else if (fitToContents || this.peekHeight != peekHeight) {
            fitToContents = false;
            this.peekHeight = Math.max(0, peekHeight);
            // For example, a parent 1000 px high with a peek of 200 gives a collapsed top of 800;
            // onLayoutChild recomputes this value anyway.
            this.collapsedOffset = parentHeight - peekHeight;
            layout = true;
        }
        // A new layout is requested only while the sheet is collapsed, since only the collapsed
        // position depends on the peek height.
        if (layout && state == 4 && viewRef != null) {
            V view = viewRef.get();
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    /**
     * Sets the state of the bottom sheet. The bottom sheet will transition to that state with
     * animation.
     *
     * @param state Collapsed, expanded, anchored or, if hideable, hidden.
     */
    public final void setState(int state) {
        if (state == this.state) {
            return;
        }
        // Before the first layout, only collapsed, expanded, anchored, or hidden when hideable are
        // stored; any other value is dropped silently.
        if (viewRef == null) {
            // The view is not laid out yet; store the state to apply it when it is laid out.
            if (state == 4
                    || state == 3
                    || state == 6
                    || (hideable && state == 5)) {
                this.state = state;
            }
        } else {
            V view = viewRef.get();
            if (view == null) {
                return;
            }
            ViewParent parent = view.getParent();
            // While the parent still has a layout pending, the animation is posted so it runs
            // after that layout has updated the offsets.
            if (parent != null && parent.isLayoutRequested() && ViewCompat.C(view)) {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        startSettlingAnimation(view, state);
                    }
                });
            } else {
                startSettlingAnimation(view, state);
            }
        }
    }

    public final void setStateInternal(int state) {
        // Setting the same state again does nothing, so listeners never see a change from a state
        // to itself.
        int oldState = this.state;
        if (oldState == state) {
            return;
        }
        this.state = state;
        View bottomSheet = viewRef.get();
        if (bottomSheet == null) {
            return;
        }
        // The field is updated even when the view is gone, but listeners are then skipped.
        for (StateChangeListener callback : callbacks) {
            callback.onStateChanged(bottomSheet, oldState, state);
        }
    }

    // Stores the top offset to settle at in yAdapter[0] and the resulting state in yAdapter[1].
    public final void calculateTargetState(View releasedChild, float xvel, float yvel, int[] yAdapter) {
        int top, state;
        // This is a mostly vertical upward fling faster than the minimum; it goes to expanded
        // unless it stops at the anchor.
        if (yvel < 0 && Math.abs(yvel) > minimumFlingVelocity && Math.abs(yvel) > Math.abs(xvel)) {
            boolean move = true;
            if (!anchorLocked && this.expandedOffset < anchorOffset) {
                int currentTop = releasedChild.getTop();
                // The sheet stops at the anchor when it starts at or below the anchor and its
                // projected top (top + yvel * 0.05) does not reach above it: with the anchor at
                // 500 and top at 600, yvel -1000 projects 550 and anchors, while yvel -3000
                // projects 450 and expands.
                if (currentTop >= anchorOffset && !(currentTop + yvel * 0.05F < anchorOffset)) {
                    move = false;
                }
            }

            if (move) {
                top = this.expandedOffset;
                state = 3;
            } else {
                top = anchorOffset;
                state = 6;
            }
        } else if (hideable && (skipCollapsed || releasedChild.getTop() >= collapsedOffset
                && Math.abs(releasedChild.getTop() + yvel * 0.1F - collapsedOffset) / (float) peekHeight > 0.5F)) {
            // Because && binds tighter than ||, skipCollapsed alone hides the sheet on any release
            // that is not an upward fling. Otherwise the sheet must be at or below collapsed and
            // its projected overshoot must exceed half the peek height: collapsed 800, peek 200,
            // top 820 and yvel 1000 give 120 / 200 = 0.6, so it hides.
            top = parentHeight;
            state = 5;
        } else if (yvel > 0 && Math.abs(yvel) > minimumFlingVelocity && Math.abs(yvel) > Math.abs(xvel)) {
            boolean move = true;
            if (!anchorLocked && this.expandedOffset < anchorOffset) {
                int currentTop = releasedChild.getTop();
                if (currentTop <= anchorOffset && !(currentTop + yvel * 0.05F > anchorOffset)) {
                    move = false;
                }
            }

            if (move) {
                top = this.collapsedOffset;
                state = 4;
            } else {
                top = anchorOffset;
                state = 6;
            }
        } else {
            // A slow release settles at the nearest resting top.
            top = releasedChild.getTop();
            int currentDistance = Math.abs(top - expandedOffset);
            int collapsedDistance = Math.abs(top - collapsedOffset);
            int anchorDistance = Math.abs(top - anchorOffset);

            // The anchor is chosen only when it lies below the expanded top and is strictly closer
            // than both others. With expanded 0, anchor 500, collapsed 800 and top 600, the
            // distances are 600, 100 and 200, so the sheet anchors; a tie between expanded and
            // collapsed goes to collapsed.
            if (anchorOffset > this.expandedOffset && anchorDistance < currentDistance && anchorDistance < collapsedDistance) {
                top = anchorOffset;
                state = 6;
            } else if (currentDistance < collapsedDistance) {
                top = this.expandedOffset;
                state = 3;
            } else {
                top = collapsedOffset;
                state = 4;
            }
        }

        yAdapter[0] = top;
        yAdapter[1] = state;
    }

    /**
     * Needs viewDragHelper, so it can only be called after the first layout; setState guarantees
     * this by storing the state until viewRef exists.
     */
    public final void startSettlingAnimation(View child, int state) {
        int top;
        if (state == 4) {
            top = collapsedOffset;
        } else if (state == 3) {
            top = expandedOffset;
        } else if (state == 6) {
            top = anchorOffset;
            // An anchor at or above the expanded top is not a separate position, so the request
            // becomes expanded.
            if (top <= expandedOffset) {
                state = 3;
                top = expandedOffset;
            }
        } else if (hideable && state == 5) {
            top = parentHeight;
        } else {
            // Hidden is rejected here when the sheet is not hideable.
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        // Listeners see settling before the final state, even if the sheet is already at the
        // target.
        setStateInternal(2);
        // When viewDragHelper.v returns true, a SettleRunnable is handed to ViewCompat.O and sets
        // the target state later; otherwise the target state is set right away.
        if (viewDragHelper.v(child, child.getLeft(), top)) {
            ViewCompat.O(child, new SettleRunnable(child, state));
        } else {
            setStateInternal(state);
        }
    }

    /**
     * Anchored or expanded go to collapsed; every other state, including hidden, goes to expanded.
     */
    public final void toggleState() {
        final int state;
        if (this.state == 6 || this.state == 3) {
            state = 4;
        } else {
            state = 3;
        }
        setState(state);
    }

    /**
     * Depth-first search in child order: the view itself is checked first, then each child subtree
     * in turn, and the first NestedScrollingChild found wins; returns null when there is none.
     */
    public final View findScrollingChild(View view) {
        if (view instanceof NestedScrollingChild) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown() || !draggable) {
            ignoreEvents = true;
            return false;
        }
        int action = event.getAction();
        // Each gesture starts with a fresh velocity tracker and no active pointer.
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                touchingScrollingChild = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // Reset the ignore flag
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                int initialX = (int) event.getX();
                initialY = (int) event.getY();
                // A down on the scrolling content records its pointer and sets
                // touchingScrollingChild, which makes DragHelperCallback refuse to capture the
                // sheet.
                View scroll = nestedScrollingChildRef.get();
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollingChild = true;
                }
                // A down outside both the scrolling content and the sheet makes the rest of the
                // gesture ignored, until up or cancel clears the flag.
                ignoreEvents = activePointerId == MotionEvent.INVALID_POINTER_ID &&
                        !parent.isPointInChildBounds(child, initialX, initialY);
                break;
            }
        }
        if (!ignoreEvents && viewDragHelper.u(event)) {
            return true;
        }
        // We have to handle cases that the ViewDragHelper does not capture the bottom sheet because
        // it is not the top most view of its parent. This is not necessary when the touch event is
        // happening over the scrolling content as nested scrolling logic handles that case.
        View scroll = nestedScrollingChildRef.get();
        // Intercepts a vertical move larger than viewDragHelper.b that happens outside the
        // scrolling content, unless the sheet is already being dragged.
        return action == MotionEvent.ACTION_MOVE && scroll != null &&
                !ignoreEvents && state != 1 &&
                !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY()) &&
                Math.abs(initialY - event.getY()) > viewDragHelper.b;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown() || !draggable) {
            return false;
        }
        int action = event.getAction();
        // While a drag is in progress, a new down is consumed without passing it on.
        if (state == 1 && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (viewDragHelper != null) {
            viewDragHelper.n(event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // Capture the sheet once the drag passes the touch slop
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents) {
            if (Math.abs(initialY - event.getY()) > viewDragHelper.b) {
                viewDragHelper.b(child, event.getPointerId(event.getActionIndex()));
            }
        }
        // All events are consumed except during a gesture that began outside the sheet.
        return !ignoreEvents;
    }

    @SuppressLint("PrivateResource")
    @Override
    public boolean onLayoutChild(CoordinatorLayout layout, V child, int layoutDirection) {
        if (ViewCompat.n(layout) && !child.getFitsSystemWindows()) {
            child.setFitsSystemWindows(true);
        }
        // The top is read before the parent lays the child out, so a sheet that is being dragged
        // or settling can keep its position.
        int savedTop = child.getTop();
        // First let the parent lay it out
        layout.onLayoutChild(child, layoutDirection);
        // Every offset below is recomputed from the new parent height on each layout.
        parentHeight = layout.getHeight();

        int peekHeight;
        if (fitToContents) {
            if (minPeekHeight == 0) {
                minPeekHeight = layout.getResources().getDimensionPixelSize(R.dimen.design_bottom_sheet_peek_height_min);
            }
            // Automatic peek leaves a 16:9 area at the parent's width above the sheet, but never
            // less than the minimum: for 1920 high and 1080 wide, 1080 * 9 / 16 = 607 in integer
            // math, giving max(min, 1313).
            peekHeight = Math.max(minPeekHeight, parentHeight - layout.getWidth() * 9 / 16);
        } else {
            peekHeight = this.peekHeight;
        }
        // A sheet shorter than the parent is fully shown when expanded: a parent of 1920 and a
        // child of 1500 give 420; a taller child gives 0.
        expandedOffset = Math.max(0, parentHeight - child.getHeight());
        // Clamped so the collapsed top is never above the expanded top.
        collapsedOffset = Math.max(parentHeight - peekHeight, expandedOffset);
        if (!offsetInitialized) {
            offsetInitialized = true;
            // This converts the attribute's distance into an absolute top, once only; later
            // layouts keep that value even if collapsedOffset changes.
            anchorOffset = collapsedOffset - anchorOffset;
        }
        // With anchorAtExpanded, the expanded position is the anchor itself.
        if (anchorAtExpanded) {
            expandedOffset = anchorOffset;
        }

        // The argument passed to ViewCompat.J is chosen from the current state.
        if (state == 3) {
            ViewCompat.J(child, expandedOffset);
        } else if (hideable && state == 5) {
            ViewCompat.J(child, parentHeight);
        } else if (state == 4) {
            ViewCompat.J(child, collapsedOffset);
        } else if (state == 1 || state == 2) {
            // For dragging or settling, the change in top caused by the parent's layout is passed.
            ViewCompat.J(child, savedTop - child.getTop());
        } else if (state == 6) {
            // An anchor that is not below the expanded top is treated as expanded; the state is
            // rewritten directly, without notifying listeners.
            if (anchorOffset > expandedOffset) {
                ViewCompat.J(child, anchorOffset);
            } else {
                state = 3;
                ViewCompat.J(child, expandedOffset);
            }
        }
        if (viewDragHelper == null) {
            viewDragHelper = new ViewDragHelper(layout.getContext(), layout, dragCallback);
        }
        // Both references are refreshed on every layout, so a changed child or scrolling child is
        // picked up.
        viewRef = new WeakReference<>(child);
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        if (!draggable) {
            return false;
        }
        nestedScrolled = false;
        // Only vertical nested scrolls are accepted; nestedScrolled records whether this scroll
        // has moved the sheet yet.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        if (!draggable) {
            return;
        }
        // Only the scrolling child found at layout may move the sheet.
        if (target != nestedScrollingChildRef.get()) {
            return;
        }
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        if (dy > 0) { // Upward
            // The sheet follows upward scrolling until it reaches the expanded top, and then
            // consumes only the remaining distance: top 100, expanded 0 and dy 150 consume 100 and
            // leave 50 to the content. At the expanded top it consumes 0, so the content scrolls.
            if (newTop < expandedOffset) {
                consumed[1] = currentTop - expandedOffset;
                ViewCompat.J(child, -consumed[1]);
                setStateInternal(3);
            } else {
                consumed[1] = dy;
                ViewCompat.J(child, -dy);
                setStateInternal(1);
            }
        } else if (dy < 0) { // Downward
            // Downward scrolls move the sheet only once the content cannot scroll further toward
            // its top.
            if (!target.canScrollVertically(-1)) {
                // A hideable sheet may move past collapsed; otherwise it stops there.
                if (newTop <= collapsedOffset || hideable) {
                    consumed[1] = dy;
                    ViewCompat.J(child, -dy);
                    setStateInternal(1);
                } else {
                    // For example, top 780, collapsed 800 and dy -50 consume only -20 and mark the
                    // sheet collapsed.
                    consumed[1] = currentTop - collapsedOffset;
                    ViewCompat.J(child, -consumed[1]);
                    setStateInternal(4);
                }
            }
        }
        dispatchOnSlide(child.getTop());
        nestedScrolled = true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        if (!draggable) {
            return;
        }
        // Reaching the expanded top reports expanded, even for a scroll that did not come from the
        // tracked child.
        if (child.getTop() == expandedOffset) {
            setStateInternal(3);
            return;
        }
        if (target != nestedScrollingChildRef.get() || !nestedScrolled) {
            return;
        }
        // Velocity is in pixels per second and capped at the maximum fling velocity; the same
        // target rules as for a released drag then apply.
        velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
        float xVel = velocityTracker.getXVelocity(activePointerId);
        float yVel = velocityTracker.getYVelocity(activePointerId);

        int targetState;
        int adapter[] = new int[2];

        calculateTargetState(child, xVel, yVel, adapter);
        int targetYOffset = adapter[0];
        targetState = adapter[1];

        if (viewDragHelper.v(child, child.getLeft(), targetYOffset)) {
            setStateInternal(2);
            ViewCompat.O(child, new SettleRunnable(child, targetState));
        } else {
            setStateInternal(targetState);
        }
        nestedScrolled = false;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        // Returning true stops the content from flinging while the sheet is not expanded.
        return draggable && target == nestedScrollingChildRef.get() && state != 3;
    }

    public final void dispatchOnSlide(int top) {
        View bottomSheet = viewRef.get();
        if (bottomSheet != null) {
            // Every registered callback is expected to be non-null.
            for (StateChangeListener callback : callbacks) {
                if (callback == null) {
                    throw new NullPointerException();
                }
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        Parcelable superState = View.BaseSavedState.EMPTY_STATE;
        return new SavedState(superState == null ? Bundle.EMPTY : superState, state);
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        // The restored value is stored without notifying listeners; onLayoutChild applies it on
        // the next layout.
        SavedState savedState = (SavedState) state;
        // Intermediate states are restored as collapsed state
        if (savedState.state == 1 || savedState.state == 2) {
            this.state = 4;
        } else {
            this.state = savedState.state;
        }
    }

    /**
     * Stores only the sheet state on top of the superclass state.
     */
    public static final class SavedState extends AbsSavedState {

        public final int state;

        /**
         * Reads in the same order writeToParcel writes: the superclass part first, then the state
         * int.
         */
        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
        }

        public SavedState(Parcelable superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(e, flags);
            out.writeInt(state);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }

    /**
     * Reposted through ViewCompat.O until settling ends, then reports targetState.
     */
    public final class SettleRunnable implements Runnable {

        public final View view;

        public final int targetState;

        public SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            // The final state is also set when there is no drag helper.
            if (viewDragHelper != null && viewDragHelper.i(true)) {
                ViewCompat.O(view, this);
            } else {
                setStateInternal(targetState);
            }
        }

    }

}
