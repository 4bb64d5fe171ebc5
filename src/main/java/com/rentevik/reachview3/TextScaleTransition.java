/*
 * Transition that animates a TextView's scale. At both capture points it records scaleX under
 * PROPNAME_SCALE. createAnimator then builds a float animator from the start scale to the end
 * scale that writes scaleX and scaleY together on the end view. Views that are not TextViews, and
 * scales that do not change, get no animator.
 */
package com.rentevik.reachview3;

import androidx.transition.TransitionValues;

import androidx.transition.Transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

public class TextScaleTransition extends Transition {
    public static final String PROPNAME_SCALE = "android:textscale:scale";

    /**
     * Only TextViews are recorded; other views leave the values map untouched.
     */
    public final void captureScale(TransitionValues values) {
        View view = values.view;
        if (view instanceof TextView) {
            values.values.put(PROPNAME_SCALE, Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        captureScale(values);
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        captureScale(values);
    }

    @Override
    public Animator createAnimator(ViewGroup viewGroup, TransitionValues startValues, TransitionValues endValues) {
        // A missing start or end snapshot, as when a view appears or disappears, yields no
        // animation.
        if (startValues == null || endValues == null) {
            return null;
        }
        View view = startValues.view;
        if (!(view instanceof TextView)) {
            return null;
        }
        View endView = endValues.view;
        if (!(endView instanceof TextView)) {
            return null;
        }
        final TextView textView = (TextView) endView;
        Map<String, Object> map = startValues.values;
        Map<String, Object> map2 = endValues.values;
        float f = 1.0f;
        // A missing entry counts as scale 1. For example, no start value and an end of 0.5
        // animates from 1 down to 0.5.
        float floatValue = map.get(PROPNAME_SCALE) != null ? ((Float) map.get(PROPNAME_SCALE)).floatValue() : 1.0f;
        if (map2.get(PROPNAME_SCALE) != null) {
            f = ((Float) map2.get(PROPNAME_SCALE)).floatValue();
        }
        // Returning null tells the transition framework that nothing needs animating for this
        // view.
        if (floatValue == f) {
            return null;
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{floatValue, f});
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Both axes get the same animated value, so the text scales uniformly around the
                // view's pivot.
                textView.setScaleX(floatValue);
                textView.setScaleY(floatValue);
            }
        });
        return ofFloat;
    }
}
