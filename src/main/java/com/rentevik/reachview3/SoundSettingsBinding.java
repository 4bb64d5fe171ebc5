/*
 * Holds the sound settings screen's views as final fields, each set once by the constructor from
 * the parameter of the same name. getRoot returns root, the CoordinatorLayout that
 * SoundStateRenderer also uses as the anchor for its snackbars.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds fragment_device_settings_sound (SoundSettingsFragment looks the views up).
 */
public final class SoundSettingsBinding implements ViewBinding {
    /**
     * root and soundRoot are both CoordinatorLayouts; getRoot returns root, not soundRoot.
     */
    public final CoordinatorLayout root;

    public final ConstraintLayout actionBar;

    public final ImageButton backArrow;

    public final ConstraintLayout nightModeEnabledHint;

    /**
     * Shown only while the state says night mode is on; SoundStateRenderer switches it between
     * VISIBLE and GONE.
     */
    public final Group nightModeGroup;

    public final ImageView nightModeHintIcon;

    public final TextView nightModeHintLabel;

    public final ViewWrapper settingsBottomDivider;

    public final ViewWrapper settingsTopDivider;

    public final ImageView soundLoudIcon;

    public final ImageView soundQuietIcon;

    /**
     * Enabled only when the screen is idle, a sound section is loaded, night mode is off and sound
     * is not muted.
     */
    public final SeekBar soundSeekBar;

    public final ConstraintLayout soundSeekBarItem;

    public final View soundSeekBarOverlay;

    /**
     * The skim views cover their rows while disabled: each is VISIBLE exactly when its control is
     * disabled and GONE otherwise.
     */
    public final View soundSeekBarSkimView;

    public final TopDividerBinding soundSettingTopDivider;

    public final CoordinatorLayout soundRoot;

    /**
     * Checked means sounds on, the inverse of the configuration's isMuted flag.
     */
    public final SwitchCompat soundSwitch;

    /**
     * Made clickable under the same condition that enables the switch.
     */
    public final ConstraintLayout soundSwitchItem;

    public final TextView soundSwitchLabel;

    public final View soundSwitchSkimView;

    public final ConstraintLayout soundVolumeItem;

    public final TextView soundVolumeLabel;

    public final View soundVolumeSkimView;

    /**
     * Shows the volume number as plain text; it is updated only when a sound section is present.
     */
    public final TextView soundVolumeValue;

    public final TextView title;

    /**
     * Several parameters share a type, such as the skim Views, so swapping two of them would still
     * compile but bind the wrong view.
     */
    public SoundSettingsBinding(CoordinatorLayout root, ConstraintLayout actionBar,
            ImageButton backArrow, ConstraintLayout nightModeEnabledHint, Group nightModeGroup,
            ImageView nightModeHintIcon, TextView nightModeHintLabel,
            ViewWrapper settingsBottomDivider, ViewWrapper settingsTopDivider,
            ImageView soundLoudIcon, ImageView soundQuietIcon, SeekBar soundSeekBar,
            ConstraintLayout soundSeekBarItem, View soundSeekBarOverlay, View soundSeekBarSkimView,
            TopDividerBinding soundSettingTopDivider, CoordinatorLayout soundRoot,
            SwitchCompat soundSwitch, ConstraintLayout soundSwitchItem, TextView soundSwitchLabel,
            View soundSwitchSkimView, ConstraintLayout soundVolumeItem, TextView soundVolumeLabel,
            View soundVolumeSkimView, TextView soundVolumeValue, TextView title) {
        this.root = root;
        this.actionBar = actionBar;
        this.backArrow = backArrow;
        this.nightModeEnabledHint = nightModeEnabledHint;
        this.nightModeGroup = nightModeGroup;
        this.nightModeHintIcon = nightModeHintIcon;
        this.nightModeHintLabel = nightModeHintLabel;
        this.settingsBottomDivider = settingsBottomDivider;
        this.settingsTopDivider = settingsTopDivider;
        this.soundLoudIcon = soundLoudIcon;
        this.soundQuietIcon = soundQuietIcon;
        this.soundSeekBar = soundSeekBar;
        this.soundSeekBarItem = soundSeekBarItem;
        this.soundSeekBarOverlay = soundSeekBarOverlay;
        this.soundSeekBarSkimView = soundSeekBarSkimView;
        this.soundSettingTopDivider = soundSettingTopDivider;
        this.soundRoot = soundRoot;
        this.soundSwitch = soundSwitch;
        this.soundSwitchItem = soundSwitchItem;
        this.soundSwitchLabel = soundSwitchLabel;
        this.soundSwitchSkimView = soundSwitchSkimView;
        this.soundVolumeItem = soundVolumeItem;
        this.soundVolumeLabel = soundVolumeLabel;
        this.soundVolumeSkimView = soundVolumeSkimView;
        this.soundVolumeValue = soundVolumeValue;
        this.title = title;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
