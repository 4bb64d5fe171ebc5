/*
 * Holds the mode settings screen's root view, its two switches and two LiveData values of the
 * timer duration, so that ModeSettingsFragment and CheckedChangeListener work on the same objects.
 * The fragment builds it by hand in onViewCreated.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

/**
 * The switches and values of the mode settings screen that CheckedChangeListener reads.
 */
public final class ModeSettingsBinding implements ViewBinding {
    public final View root;

    public final CompoundButton firstSwitch;

    public final CompoundButton secondSwitch;

    /**
     * The duration as loaded; findThreshold falls back to it when valueLiveData is null.
     */
    public final MutableLiveData<Integer> primaryLiveData;

    /**
     * The duration being edited, set by text edits and applyThreshold, and read by save and
     * durationValid.
     */
    public final MutableLiveData<Integer> valueLiveData;

    public ModeSettingsBinding(View root, CompoundButton firstSwitch, CompoundButton secondSwitch,
            MutableLiveData<Integer> primaryLiveData, MutableLiveData<Integer> valueLiveData) {
        this.root = root;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.primaryLiveData = primaryLiveData;
        this.valueLiveData = valueLiveData;
    }

    public View getRoot() {
        return root;
    }
}
