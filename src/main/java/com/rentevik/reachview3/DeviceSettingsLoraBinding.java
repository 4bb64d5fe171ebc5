/*
 * Holds every view of the LoRa settings screen: the action bar with close and save, the scrollable
 * content, the frequency section with two number pickers, the output power and air data rate
 * sections, and a nested loading binding. The constructor only stores what it is given and looks
 * nothing up. Code that builds this binding must pass views from the inflated layout in the
 * constructor's parameter order, and screen code then reads the public fields.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_device_settings_lora (LoraBindingFactory looks the views up).
 */
public final class DeviceSettingsLoraBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is a separate field from loraRoot, although both have the same type,
     * so the two are set independently by the caller.
     */
    public final CoordinatorLayout root;

    public final ConstraintLayout actionBar;

    /**
     * The dividers are typed ViewWrapper rather than View, so the caller must supply that type for
     * each divider argument.
     */
    public final ViewWrapper airDataRateBottomDivider;

    public final TextView airDataRateLabel;

    public final TextView airDataRateRestrictionsLabel;

    /**
     * A RecyclerView shows no rows until an adapter and a layout manager are set on it, and this
     * binding sets neither.
     */
    public final RecyclerView airDataRates;

    public final ViewWrapper airRateDivider;

    public final ImageButton closeAction;

    public final ConstraintLayout contentContainer;

    public final ScrollView contentScrollView;

    public final ViewWrapper frequencyBottomDivider;

    public final ConstraintLayout frequencyContainer;

    public final ViewWrapper frequencyDivider;

    public final TextView frequencyDot;

    public final ViewWrapper frequencyHintBottomDivider;

    public final TextView frequencyIntervalsHint;

    public final TextView frequencyLabel;

    /**
     * These two pickers are separate widgets. Changing them does not change frequencyValue by
     * itself, so code that reacts to the pickers has to update that text itself.
     */
    public final NumberPicker frequencyPickerFirst;

    public final NumberPicker frequencyPickerSecond;

    public final TextView frequencyUnitLabel;

    public final TextView frequencyValue;

    /**
     * This field is a nested binding rather than a view, so its own views are reached through it.
     */
    public final LoadingProcessBinding loadingProcess;

    public final CoordinatorLayout loraRoot;

    public final ViewWrapper outputPowerBottomDivider;

    public final ConstraintLayout outputPowerContainer;

    public final TextView outputPowerLabel;

    public final ViewWrapper outputPowerTopDivider;

    public final ImageView outputPowerTriangleIcon;

    public final TextView outputPowerValue;

    public final TextView saveAction;

    public final TextView title;

    /**
     * The parameters and fields follow the same order, so a call with two arguments of the same
     * type swapped, for example two ViewWrapper dividers, still compiles but binds the wrong
     * views.
     */
    public DeviceSettingsLoraBinding(CoordinatorLayout root, ConstraintLayout actionBar,
            ViewWrapper airDataRateBottomDivider, TextView airDataRateLabel,
            TextView airDataRateRestrictionsLabel, RecyclerView airDataRates,
            ViewWrapper airRateDivider, ImageButton closeAction, ConstraintLayout contentContainer,
            ScrollView contentScrollView, ViewWrapper frequencyBottomDivider,
            ConstraintLayout frequencyContainer, ViewWrapper frequencyDivider,
            TextView frequencyDot, ViewWrapper frequencyHintBottomDivider,
            TextView frequencyIntervalsHint, TextView frequencyLabel,
            NumberPicker frequencyPickerFirst, NumberPicker frequencyPickerSecond,
            TextView frequencyUnitLabel, TextView frequencyValue,
            LoadingProcessBinding loadingProcess, CoordinatorLayout loraRoot,
            ViewWrapper outputPowerBottomDivider, ConstraintLayout outputPowerContainer,
            TextView outputPowerLabel, ViewWrapper outputPowerTopDivider,
            ImageView outputPowerTriangleIcon, TextView outputPowerValue, TextView saveAction,
            TextView title) {
        // Every argument is stored as given, with no null check. A missing view shows up only when
        // its field is used.
        this.root = root;
        this.actionBar = actionBar;
        this.airDataRateBottomDivider = airDataRateBottomDivider;
        this.airDataRateLabel = airDataRateLabel;
        this.airDataRateRestrictionsLabel = airDataRateRestrictionsLabel;
        this.airDataRates = airDataRates;
        this.airRateDivider = airRateDivider;
        this.closeAction = closeAction;
        this.contentContainer = contentContainer;
        this.contentScrollView = contentScrollView;
        this.frequencyBottomDivider = frequencyBottomDivider;
        this.frequencyContainer = frequencyContainer;
        this.frequencyDivider = frequencyDivider;
        this.frequencyDot = frequencyDot;
        this.frequencyHintBottomDivider = frequencyHintBottomDivider;
        this.frequencyIntervalsHint = frequencyIntervalsHint;
        this.frequencyLabel = frequencyLabel;
        this.frequencyPickerFirst = frequencyPickerFirst;
        this.frequencyPickerSecond = frequencyPickerSecond;
        this.frequencyUnitLabel = frequencyUnitLabel;
        this.frequencyValue = frequencyValue;
        this.loadingProcess = loadingProcess;
        this.loraRoot = loraRoot;
        this.outputPowerBottomDivider = outputPowerBottomDivider;
        this.outputPowerContainer = outputPowerContainer;
        this.outputPowerLabel = outputPowerLabel;
        this.outputPowerTopDivider = outputPowerTopDivider;
        this.outputPowerTriangleIcon = outputPowerTriangleIcon;
        this.outputPowerValue = outputPowerValue;
        this.saveAction = saveAction;
        this.title = title;
    }

    /**
     * The screen's top-level view is this field, not loraRoot.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
