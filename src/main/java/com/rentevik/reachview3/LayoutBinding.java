/*
 * Holds the views of an antenna setup screen whose root is a scroll view, so screen code reads
 * them as fields instead of looking each one up. The constructor takes sixteen views already found
 * by its caller, finds the three reach type views under the root itself, and exposes the pole
 * height input layout under a second name. All fields are final and set once, so the binding
 * reflects the hierarchy as it stood when it was built.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.rentevik.reachview3.ui.custom.CollapsedHintTextInputLayout;

/**
 * Binds fragment_antenna_wizard (BindingFactory looks the views up); the receiver type row is
 * looked up here.
 */
public final class LayoutBinding implements ViewBinding {
    public final ScrollView root;

    public final TextView antennaCalculatedHeight;

    public final ConstraintLayout content;

    public final ImageView deviceArrow;

    public final ConstraintLayout deviceContainer;

    public final ViewWrapper deviceDivider;

    public final ImageView deviceImage;

    public final TextView deviceLabel;

    public final Switch deviceSwitch;

    public final ViewWrapper deviceSwitchDivider;

    public final TextView deviceText;

    public final ViewWrapper divider;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final TextInputEditText poleHeightEditText;

    public final CollapsedHintTextInputLayout poleHeightInputLayout;

    public final LinearLayout reachTypeContainer;

    public final View reachTypeAnchor;

    public final TextView reachTypeInput;

    public final CollapsedHintTextInputLayout poleHeightLayout;

    public LayoutBinding(ScrollView root, TextView antennaCalculatedHeight,
            ConstraintLayout content, ImageView deviceArrow, ConstraintLayout deviceContainer,
            ViewWrapper deviceDivider, ImageView deviceImage, TextView deviceLabel,
            Switch deviceSwitch, ViewWrapper deviceSwitchDivider, TextView deviceText,
            ViewWrapper divider, Guideline guidelineEnd, Guideline guidelineStart,
            TextInputEditText poleHeightEditText,
            CollapsedHintTextInputLayout poleHeightInputLayout) {
        this.root = root;
        this.antennaCalculatedHeight = antennaCalculatedHeight;
        this.content = content;
        this.deviceArrow = deviceArrow;
        this.deviceContainer = deviceContainer;
        this.deviceDivider = deviceDivider;
        this.deviceImage = deviceImage;
        this.deviceLabel = deviceLabel;
        this.deviceSwitch = deviceSwitch;
        this.deviceSwitchDivider = deviceSwitchDivider;
        this.deviceText = deviceText;
        this.divider = divider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.poleHeightEditText = poleHeightEditText;
        this.poleHeightInputLayout = poleHeightInputLayout;
        // These three are found under root at construction time; findViewById returns null when no
        // view with the id is in the hierarchy, so each of these fields can be null, and a view
        // added later is never picked up.
        this.reachTypeContainer = root.findViewById(R.id.reachTypeContainer);
        this.reachTypeAnchor = root.findViewById(R.id.reachTypeAnchor);
        this.reachTypeInput = root.findViewById(R.id.reachTypeInput);
        // Same object as poleHeightInputLayout under a second name, so a change made through
        // either field shows through the other.
        this.poleHeightLayout = poleHeightInputLayout;
    }

    /**
     * The scroll view passed to the constructor, returned unchanged.
     */
    public ScrollView getRoot() {
        return root;
    }
}
