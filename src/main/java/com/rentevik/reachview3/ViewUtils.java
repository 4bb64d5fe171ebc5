package com.rentevik.reachview3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Static view helpers of the app: visibility, dp to pixel conversion, keyboard and focus, touch
 * listeners, margins, list popups and inflation.
 */
public final class ViewUtils {
    /**
     * Leaves every touch to the view's own handling.
     */
    public static final View.OnTouchListener NO_OP_TOUCH_LISTENER = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return false;
        }
    };

    /**
     * Consumes every touch, so it does not reach the views below.
     */
    public static final View.OnTouchListener touchBlocker = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return true;
        }
    };

    private ViewUtils() {
    }

    // ---- visibility ----

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void restore(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void refresh(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void reset(View view) {
        view.setVisibility(View.GONE);
    }

    // ---- sizes ----

    /**
     * The size in pixels of a length in dp, with the screen density of the device.
     */
    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        return dp(dp);
    }

    /**
     * Sets the given margins of the view in pixels. An argument whose bit is set in mask (1 for
     * left, 2 for top, 4 for right, 8 for bottom), or that is null, keeps the current margin.
     */
    public static void setMargins$default(View view, Integer left, Integer top, Integer right, Integer bottom, int mask) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        int newLeft = (mask & 1) != 0 || left == null ? margins.leftMargin : left;
        int newTop = (mask & 2) != 0 || top == null ? margins.topMargin : top;
        int newRight = (mask & 4) != 0 || right == null ? margins.rightMargin : right;
        int newBottom = (mask & 8) != 0 || bottom == null ? margins.bottomMargin : bottom;
        margins.setMargins(newLeft, newTop, newRight, newBottom);
        view.setLayoutParams(margins);
    }

    // ---- keyboard, focus and touches ----

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    public static void releaseFocus(View view) {
        view.clearFocus();
    }

    /**
     * The bottom sheet takes every touch that lands on it, so touches do not reach the map below.
     */
    public static void setupBottomSheet(View sheet) {
        sheet.setOnTouchListener(touchBlocker);
    }

    /**
     * The switch is toggled through its row, so it takes no clicks itself.
     */
    public static void setupSwitch(CompoundButton button) {
        button.setClickable(false);
        button.setFocusable(false);
    }

    // ---- drawables ----

    public static Drawable getBackgroundOrNull(View view) {
        return view.getBackground();
    }

    /**
     * The first compound drawable of the text view (start, top, end, bottom), or null.
     */
    public static Drawable getIconDrawable(TextView view) {
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                return drawable;
            }
        }
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                return drawable;
            }
        }
        return null;
    }

    // ---- inflation ----

    /**
     * Inflates the layout with parent's layout parameters; bit 2 of mask set means it is not
     * attached to parent.
     */
    public static View inflate(ViewGroup parent, int layoutRes, boolean attachToRoot, int mask) {
        boolean attach = (mask & 2) == 0 && attachToRoot;
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, attach);
    }

    // ---- list popups ----

    /**
     * Shows the items in a list popup under the anchor and hands the chosen one to onSelected.
     * Bits 2 and 4 of mask set mean the horizontal and vertical offsets take their default, 0.
     */
    public static void showListPopup(View anchor, String[] items, int horizontalOffset, int verticalOffset,
            final Function1<? super String, ?> onSelected, int mask) {
        final ListPopupWindow popup = new ListPopupWindow(anchor.getContext());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(anchor.getContext(),
                android.R.layout.simple_list_item_1, items);
        popup.setAdapter(adapter);
        popup.setAnchorView(anchor);
        popup.setHorizontalOffset((mask & 2) != 0 ? 0 : horizontalOffset);
        popup.setVerticalOffset((mask & 4) != 0 ? 0 : verticalOffset);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onSelected.invoke(adapter.getItem(position));
                popup.dismiss();
            }
        });
        popup.show();
    }

    public static void showOptions(View anchor, String[] items, int horizontalOffset, int verticalOffset,
            Function1<? super String, ?> onSelected, int mask) {
        showListPopup(anchor, items, horizontalOffset, verticalOffset, onSelected, mask);
    }

    public static void showPopupMenu(View anchor, String[] items, int horizontalOffset, int verticalOffset,
            Function1<? super String, ?> onSelected, int mask) {
        showListPopup(anchor, items, horizontalOffset, verticalOffset, onSelected, mask);
    }

    public static void showMenu(View anchor, String[] items, Function1<? super String, ?> onSelected) {
        showListPopup(anchor, items, 0, 0, onSelected, 6);
    }
}
