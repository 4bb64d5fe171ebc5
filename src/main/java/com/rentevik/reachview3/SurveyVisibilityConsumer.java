package com.rentevik.reachview3;

import com.rentevik.reachview3.ui.main.MainActivity;

/**
 * Follows whether the survey view is shown. The main activity reshapes the content's corners for
 * the keyboard only while it is (MainActivity.isKeyboardVisible holds this flag).
 */
public final class SurveyVisibilityConsumer<T> implements ThrowingConsumer<T> {
    public final MainActivity activity;

    public SurveyVisibilityConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(T visible) {
        activity.isKeyboardVisible = (Boolean) visible;
    }
}
