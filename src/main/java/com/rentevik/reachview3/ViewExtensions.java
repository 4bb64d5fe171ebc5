/*
 * Static view helpers: show and hide forward to ViewUtils, performFeedback plays the virtual-key
 * haptic, and setupClearButton adds a clear icon at the end of a text field. The clear button
 * works through two listeners sharing one drawable: a TextWatcher adds or removes the icon after
 * each edit, and a touch listener empties the field when a finger lifts over the icon.
 */
package com.rentevik.reachview3;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * View helpers: show and hide (VISIBLE and GONE), hide the keyboard, a clear button at the end of
 * a text field, and a haptic tap.
 */
public final class ViewExtensions {
    /**
     * The private constructor stops instances; the class only holds static helpers.
     */
    private ViewExtensions() {
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }

    public static void hide(View view) {
        ViewUtils.hide(view);
    }

    public static void hideKeyboard(View view) {
        ViewUtils.hideKeyboard(view);
    }

    public static void performFeedback(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /**
     * Shows the drawable at the end of the field while it holds text; a tap on it empties the
     * field.
     */
    public static void setupClearButton(final EditText field, int drawableRes) {
        // One drawable is loaded once and shared by both listeners below.
        final Drawable clear = ContextCompat.getDrawable(field.getContext(), drawableRes);
        // Sets the icon at once, so a field that already holds text shows it before any edit.
        updateClearButton(field, clear);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") below, which removes the icon
                // again.
                updateClearButton(field, clear);
            }
        });
        field.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Index 2 is the end slot in relative order (start, top, end, bottom).
                Drawable end = field.getCompoundDrawablesRelative()[2];
                // Only a lifted finger inside the icon's width at the right edge counts; with
                // width 400, paddingEnd 16 and an icon 48 wide, taps at x 336 or more clear.
                if (end != null && event.getAction() == MotionEvent.ACTION_UP
                        && event.getX() >= field.getWidth() - field.getPaddingEnd() - end.getBounds().width()) {
                    field.setText("");
                    return true;
                }
                // Any other touch is left to the field, so typing and cursor moves still work.
                return false;
            }
        });
    }

    private static void updateClearButton(EditText field, Drawable clear) {
        Drawable[] drawables = field.getCompoundDrawablesRelative();
        // The icon shows only while the field is not empty.
        Drawable end = field.length() > 0 ? clear : null;
        // Keeps the start, top and bottom drawables and swaps only the end one.
        field.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], end, drawables[3]);
    }
}
