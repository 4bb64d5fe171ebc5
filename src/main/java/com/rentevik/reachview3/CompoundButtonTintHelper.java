/*
 * Manages the button drawable of a CompoundButton and its tint. loadFromAttributes reads the
 * button drawable, tint list and tint mode from XML attributes and applies them through the view's
 * own setters. applyButtonTint applies the stored tint list and tint mode to the current drawable,
 * but only those whose has-flags are set. Nothing in this class sets the tint fields or the
 * has-flags, so they must be set elsewhere before applyButtonTint has any effect.
 */
package com.rentevik.reachview3;

import androidx.appcompat.widget.DrawableUtils;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonTintHelper {

    public ColorStateList mButtonTintList = null;
    public PorterDuff.Mode mButtonTintMode = null;
    public boolean mHasButtonTintList = false;
    public boolean mHasButtonTintMode = false;
    public boolean mSkipNextApply;
    public final CompoundButton mView;

    public CompoundButtonTintHelper(CompoundButton view) {
        this.mView = view;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = TextViewCompat.getButtonDrawable(this.mView);
        // Nothing happens when there is no button drawable or when neither has-flag is set, so the
        // drawable is left untouched in those cases.
        if (buttonDrawable != null && (this.mHasButtonTintList || this.mHasButtonTintMode)) {
            // mutate() is called on the wrapped drawable so that tint changes stay on this
            // instance and do not reach other drawables that share the same constant state.
            buttonDrawable = TextViewCompat.wrap(buttonDrawable).mutate();
            if (this.mHasButtonTintList) {
                buttonDrawable.setTintList(this.mButtonTintList);
            }
            if (this.mHasButtonTintMode) {
                buttonDrawable.setTintMode(this.mButtonTintMode);
            }
            // A stateful drawable is given the view's current drawable state so it shows the right
            // state at once instead of waiting for the next state change.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(this.mView.getDrawableState());
            }
            this.mView.setButtonDrawable(buttonDrawable);
        }
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // loaded becomes true only after a buttonCompat drawable is actually set, and it decides
        // whether the android:button branch runs.
        boolean loaded = false;
        // The typed array must be recycled after use. The finally block below does this even when
        // a lookup throws.
        StyledAttributes attributes = StyledAttributes.obtain(this.mView.getContext(), attrs, AppCompatStyleable.CompoundButton, defStyleAttr, 0);
        CompoundButton compoundButton = this.mView;
        ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), AppCompatStyleable.CompoundButton, attrs, attributes.typedArray, defStyleAttr, 0);
        try {
            int resourceId;
            if (attributes.hasValue(AppCompatStyleable.CompoundButton_buttonCompat)) {
                resourceId = attributes.getResourceId(AppCompatStyleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    try {
                        this.mView.setButtonDrawable(AppCompatResources.getDrawable(this.mView.getContext(), resourceId));
                        loaded = true;
                    } catch (Resources.NotFoundException e) {
                        // fall back to android:button below
                    }
                }
            }
            if (!loaded && attributes.hasValue(AppCompatStyleable.CompoundButton_android_button)) {
                resourceId = attributes.getResourceId(AppCompatStyleable.CompoundButton_android_button, 0);
                // A zero resource id means the attribute held no resource reference, so the
                // current drawable is kept.
                if (resourceId != 0) {
                    this.mView.setButtonDrawable(AppCompatResources.getDrawable(this.mView.getContext(), resourceId));
                }
            }
            if (attributes.hasValue(AppCompatStyleable.CompoundButton_buttonTint)) {
                this.mView.setButtonTintList(attributes.getColorStateList(AppCompatStyleable.CompoundButton_buttonTint));
            }
            if (attributes.hasValue(AppCompatStyleable.CompoundButton_buttonTintMode)) {
                // parseTintMode falls back to the null default for values it does not recognize,
                // so an unknown mode leaves a null tint mode.
                this.mView.setButtonTintMode(DrawableUtils.parseTintMode(attributes.getInt(AppCompatStyleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            attributes.typedArray.recycle();
        }
    }
}
