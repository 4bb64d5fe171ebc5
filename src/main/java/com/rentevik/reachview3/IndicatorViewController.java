/*
 * Manages the caption indicators under a TextInputLayout: error and helper text views placed in a
 * horizontal row, and the switch between showing the error, the helper or nothing. addIndicator
 * builds the row and a weighted frame inside it on first use and places each view by index.
 * Counters track when each container can be hidden again. captionState is the caption now on
 * screen and indicatorState the one wanted. setCaptionState moves between them by a fade and slide
 * animation or at once, then asks the layout to refresh its background, label and box state.
 */
package com.rentevik.reachview3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public final class IndicatorViewController {

    /**
     * Caption modes. The same values select views in getCaptionView and act as the captionY
     * argument of createCaptionAnimators.
     */
    private static final int INDICATOR_NONE = 0;
    private static final int INDICATOR_ERROR = 1;
    private static final int INDICATOR_HELPER = 2;

    /**
     * Pixel offset above the resting place from which an entering caption slides down.
     */
    public final float captionTranslationY;
    public final Context context;
    public final TextInputLayout textInputLayout;

    public LinearLayout indicatorArea;
    /**
     * Indicators added through addIndicator in either container; the whole row is hidden when this
     * falls to zero.
     */
    public int visibleCount;

    public FrameLayout captionFrame;
    /**
     * Indicators in the caption frame only; the frame is hidden when this reaches zero.
     */
    public int frameChildCount;
    /**
     * The running caption AnimatorSet, set to null when it ends.
     */
    public Animator currentAnimator;

    /**
     * The mode on screen; it changes when an animation ends, or at once when not animating.
     */
    public int captionState;

    /**
     * The wanted mode; it can differ from captionState while an animation is running.
     */
    public int indicatorState;

    public boolean errorEnabled;
    public CharSequence errorText;
    public TextView errorView;
    public CharSequence errorContentDescription;
    public int errorTextAppearance;
    public ColorStateList errorTextColors;

    public boolean helperTextEnabled;
    public CharSequence helperText;
    public TextView helperView;
    public int helperTextAppearance;
    public ColorStateList helperTextColors;

    public Typeface captionTypeface;

    public IndicatorViewController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        this.captionTranslationY =
                context.getResources().getDimensionPixelSize(Dimens.design_textinput_caption_translate_y);
    }

    public void addIndicator(TextView indicator, int index) {
        // The row and frame are created together on the first add. The frame has width 0 and
        // weight 1, so it takes the row's spare width while other indicators wrap their content.
        if (indicatorArea == null && captionFrame == null) {
            indicatorArea = new LinearLayout(context);
            indicatorArea.setOrientation(LinearLayout.HORIZONTAL);
            textInputLayout.addView(
                    indicatorArea, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            captionFrame = new FrameLayout(context);
            LinearLayout.LayoutParams captionLayoutParams =
                    new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            indicatorArea.addView(captionFrame, captionLayoutParams);

            // Padding can be copied only once the edit text exists.
            if (textInputLayout.getEditText() != null) {
                updateIndicatorPadding();
            }
        }
        // Each add must be matched by a removeIndicator call with the same index, or the counters
        // never return to zero and the containers stay visible.
        if (isCaptionView(index)) {
            captionFrame.setVisibility(View.VISIBLE);
            captionFrame.addView(indicator);
            frameChildCount++;
        } else {
            LinearLayout.LayoutParams indicatorLayoutParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            indicatorArea.addView(indicator, indicatorLayoutParams);
        }
        indicatorArea.setVisibility(View.VISIBLE);
        visibleCount++;
    }

    public void updateIndicatorPadding() {
        if (indicatorArea != null && textInputLayout.getEditText() != null) {
            // Aligns the indicators with the edit text's start and end padding; top and bottom
            // padding stay 0.
            indicatorArea.setPaddingRelative(
                    ViewSupport.getPaddingStart(textInputLayout.getEditText()),
                    0,
                    textInputLayout.getEditText().getPaddingEnd(),
                    0);
        }
    }

    public void cancelAnimator() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }

    /**
     * Adds animators for one caption view: a fade when it is the entering or leaving caption, plus
     * a slide when it is entering. Nothing is added when the view is missing or its kind is
     * disabled.
     */
    public final void createCaptionAnimators(
            List<Animator> animators,
            boolean captionEnabled,
            TextView captionView,
            int captionY,
            int previousCaptionMode,
            int newCaptionMode) {
        if (captionView == null || !captionEnabled) {
            return;
        }
        // Example: for the error view (captionY 1) going from helper (2) to error (1), it fades to
        // alpha 1 over 167 ms and slides from -captionTranslationY to 0 over 217 ms. Going from
        // error to none, it only fades to 0.
        if (captionY == newCaptionMode || captionY == previousCaptionMode) {
            boolean captionDisplayed = newCaptionMode == captionY;
            ObjectAnimator captionOpacityAnimator =
                    ObjectAnimator.ofFloat(captionView, View.ALPHA, captionDisplayed ? 1f : 0f);
            captionOpacityAnimator.setDuration(167);
            captionOpacityAnimator.setInterpolator(Interpolators.FADE);
            animators.add(captionOpacityAnimator);
            if (newCaptionMode == captionY) {
                ObjectAnimator captionTranslationYAnimator =
                        ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -captionTranslationY, 0f);
                captionTranslationYAnimator.setDuration(217);
                captionTranslationYAnimator.setInterpolator(Interpolators.SLIDE);
                animators.add(captionTranslationYAnimator);
            }
        }
    }

    public boolean shouldShowError() {
        // True only while error is the wanted mode, the error view exists and the error text is
        // non-empty.
        return indicatorState == INDICATOR_ERROR && errorView != null && !TextUtils.isEmpty(errorText);
    }

    /**
     * Maps a caption mode to its view; INDICATOR_NONE and unknown modes give null.
     */
    public final TextView getCaptionView(int captionViewMode) {
        switch (captionViewMode) {
            case INDICATOR_ERROR:
                return errorView;
            case INDICATOR_HELPER:
                return helperView;
            default:
                return null;
        }
    }

    public int getErrorTextColor() {
        // Returns -1 when no error view has been created.
        return errorView != null ? errorView.getCurrentTextColor() : -1;
    }

    /**
     * Clears the error: it drops the text and stops any running animation. If the error is on
     * screen, the wanted mode becomes helper when helper text is enabled and non-empty, and none
     * otherwise.
     */
    public void updateErrorState() {
        errorText = null;
        cancelAnimator();
        if (captionState == INDICATOR_ERROR) {
            if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
                indicatorState = INDICATOR_HELPER;
            } else {
                indicatorState = INDICATOR_NONE;
            }
        }
        // The error view's text is compared with null to decide whether to animate.
        setCaptionState(
                captionState,
                indicatorState,
                shouldAnimateCaption(errorView, null));
    }

    /**
     * Reverses addIndicator for the same index and hides each container once its count reaches
     * zero.
     */
    public void removeIndicator(TextView indicator, int index) {
        if (indicatorArea == null) {
            return;
        }
        if (isCaptionView(index) && captionFrame != null) {
            frameChildCount--;
            if (frameChildCount == 0) {
                captionFrame.setVisibility(View.GONE);
            }
            captionFrame.removeView(indicator);
        } else {
            indicatorArea.removeView(indicator);
        }
        visibleCount--;
        if (visibleCount == 0) {
            indicatorArea.setVisibility(View.GONE);
        }
    }

    // Indicators 0 and 1 share the caption frame; any other index sits in the row itself.
    private static boolean isCaptionView(int indicatorIndex) {
        return indicatorIndex == 0 || indicatorIndex == 1;
    }

    /**
     * Animates only when the layout is laid out and enabled, and the wanted mode differs from the
     * shown one, the view is missing, or its text differs from the given text.
     */
    public final boolean shouldAnimateCaption(TextView captionView, CharSequence text) {
        return ViewSupport.isLaidOut(textInputLayout)
                && textInputLayout.isEnabled()
                && (indicatorState != captionState
                || captionView == null
                || !TextUtils.equals(captionView.getText(), text));
    }

    public final void setCaptionState(int previousCaptionMode, int newCaptionMode, boolean animate) {
        // An unchanged mode returns early, with no animation and no layout refresh.
        if (newCaptionMode == previousCaptionMode) {
            return;
        }
        if (animate) {
            // Stored so that cancelAnimator, called from updateErrorState, can stop it.
            AnimatorSet captionAnimatorSet = new AnimatorSet();
            currentAnimator = captionAnimatorSet;
            List<Animator> captionAnimators = new ArrayList<>();
            // Helper animators are collected first and error animators second; all of them play
            // together.
            createCaptionAnimators(
                    captionAnimators,
                    helperTextEnabled,
                    helperView,
                    INDICATOR_HELPER,
                    previousCaptionMode,
                    newCaptionMode);
            createCaptionAnimators(
                    captionAnimators,
                    errorEnabled,
                    errorView,
                    INDICATOR_ERROR,
                    previousCaptionMode,
                    newCaptionMode);
            CollectionUtils.playTogether(captionAnimatorSet, captionAnimators);
            // The leaving and entering views are resolved once here and captured by the listener.
            TextView captionViewFrom = getCaptionView(previousCaptionMode);
            TextView captionViewTo = getCaptionView(newCaptionMode);
            captionAnimatorSet.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // captionState changes only when the animation ends, so during the
                        // animation it still holds the old mode.
                        captionState = newCaptionMode;
                        currentAnimator = null;

                        if (captionViewFrom != null) {
                            captionViewFrom.setVisibility(View.INVISIBLE);
                            // When the leaving caption is the error, the current errorView field
                            // also loses its text.
                            if (previousCaptionMode == INDICATOR_ERROR) {
                                if (errorView != null) {
                                    errorView.setText(null);
                                }
                            }
                        }

                        if (captionViewTo != null) {
                            // Resets the entering view to its resting offset and full opacity when
                            // the animation ends.
                            captionViewTo.setTranslationY(0f);
                            captionViewTo.setAlpha(1f);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The entering view becomes visible as the animation starts, so its fade
                        // and slide can be seen.
                        if (captionViewTo != null) {
                            captionViewTo.setVisibility(View.VISIBLE);
                        }
                    }
                });
            captionAnimatorSet.start();
        } else {
            // No animator, just show or hide
            if (previousCaptionMode != newCaptionMode) {
                // Without animation, the new view shows at full opacity and the old one is hidden
                // at once; INDICATOR_NONE has no view to change.
                if (newCaptionMode != INDICATOR_NONE) {
                    TextView captionViewTo = getCaptionView(newCaptionMode);
                    if (captionViewTo != null) {
                        captionViewTo.setVisibility(View.VISIBLE);
                        captionViewTo.setAlpha(1f);
                    }
                }
                if (previousCaptionMode != INDICATOR_NONE) {
                    TextView captionViewFrom = getCaptionView(previousCaptionMode);
                    if (captionViewFrom != null) {
                        captionViewFrom.setVisibility(View.INVISIBLE);
                        if (previousCaptionMode == INDICATOR_ERROR) {
                            captionViewFrom.setText(null);
                        }
                    }
                }
                captionState = newCaptionMode;
            }
        }

        // Runs on both paths. With animation it runs before captionState is updated by the
        // listener.
        textInputLayout.updateEditTextBackground();
        textInputLayout.updateLabelState(animate);
        textInputLayout.updateTextInputBoxState();
    }

}
