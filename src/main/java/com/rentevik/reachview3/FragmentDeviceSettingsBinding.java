/*
 * Binds the main device settings layout: a header, general and position setting lists, a camera
 * control item, a night mode switch with hint, an updater block and several dividers. Through
 * DeviceSettingsBinding it also exposes the shared settings buttons, loading view and status row.
 * The constructor builds two of those parts itself by finding ids under the root, then stores
 * every passed view. getRoot returns that same CoordinatorLayout.
 */
package com.rentevik.reachview3;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_device_settings (ViewBindingBinder looks the views up). The apply/retry buttons
 * and the status row that DeviceSettingsBinding adds are looked up here by id.
 */
public final class FragmentDeviceSettingsBinding extends DeviceSettingsBinding
        implements ViewBinding {
    public final CoordinatorLayout root;

    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the camera control
     * views it references at once.
     */
    public final Group cameraControlSettingsGroup;

    public final View deviceSettingsBottomDividerGap;

    /**
     * A nested binding rather than a plain view, so its own fields give the inner views of the
     * divider.
     */
    public final DividerBinding deviceSettingsBottomDividerStroke;

    public final DeviceSettingsItemBinding deviceSettingsCameraControlItem;

    public final SectionDividerBinding deviceSettingsGeneralSectionDivider;

    public final DeviceSettingsHeaderBinding deviceSettingsHeader;

    public final SectionDividerBinding deviceSettingsHeaderDivider;

    public final DeviceSettingsHintItemBinding deviceSettingsNightModeHint;

    public final DeviceSettingsSwitchItemBinding deviceSettingsNightModeItem;

    public final SectionDividerBinding deviceSettingsPositionSectionDivider;

    public final CoordinatorLayout deviceSettingsRoot;

    public final SectionDividerBinding deviceSettingsUpdateDivider;

    public final RecyclerView generalDeviceSettings;

    /**
     * Also passed to the superclass, so the same loading binding is reachable here and through
     * DeviceSettingsBinding.
     */
    public final LoadingSettingsBinding loadingSettings;

    public final RecyclerView positionDeviceSettings;

    /**
     * Like cameraControlSettingsGroup, toggles the visibility of every view it references
     * together, here for the updater block.
     */
    public final Group updaterGroup;

    public final UpdaterLayoutBinding updaterLayout;

    /**
     * Arguments are stored by position; several share a type, such as the four
     * SectionDividerBindings and the two RecyclerViews, so a mix-up compiles but binds the wrong
     * item.
     */
    public FragmentDeviceSettingsBinding(CoordinatorLayout root, Group cameraControlSettingsGroup,
            View deviceSettingsBottomDividerGap, DividerBinding deviceSettingsBottomDividerStroke,
            DeviceSettingsItemBinding deviceSettingsCameraControlItem,
            SectionDividerBinding deviceSettingsGeneralSectionDivider,
            DeviceSettingsHeaderBinding deviceSettingsHeader,
            SectionDividerBinding deviceSettingsHeaderDivider,
            DeviceSettingsHintItemBinding deviceSettingsNightModeHint,
            DeviceSettingsSwitchItemBinding deviceSettingsNightModeItem,
            SectionDividerBinding deviceSettingsPositionSectionDivider,
            CoordinatorLayout deviceSettingsRoot, SectionDividerBinding deviceSettingsUpdateDivider,
            RecyclerView generalDeviceSettings, LoadingSettingsBinding loadingSettings,
            RecyclerView positionDeviceSettings, Group updaterGroup,
            UpdaterLayoutBinding updaterLayout) {
        // The superclass call runs before any field of this class is set, so the root passed in
        // must already contain views with ids settingsButtons and statusItem; both are found under
        // root and bound here rather than taken as parameters.
        super(root, SettingsButtonsBinding.bind(root.findViewById(R.id.settingsButtons)),
                loadingSettings, SettingsItemBinding.bind(root.findViewById(R.id.statusItem)));
        this.root = root;
        this.cameraControlSettingsGroup = cameraControlSettingsGroup;
        this.deviceSettingsBottomDividerGap = deviceSettingsBottomDividerGap;
        this.deviceSettingsBottomDividerStroke = deviceSettingsBottomDividerStroke;
        this.deviceSettingsCameraControlItem = deviceSettingsCameraControlItem;
        this.deviceSettingsGeneralSectionDivider = deviceSettingsGeneralSectionDivider;
        this.deviceSettingsHeader = deviceSettingsHeader;
        this.deviceSettingsHeaderDivider = deviceSettingsHeaderDivider;
        this.deviceSettingsNightModeHint = deviceSettingsNightModeHint;
        this.deviceSettingsNightModeItem = deviceSettingsNightModeItem;
        this.deviceSettingsPositionSectionDivider = deviceSettingsPositionSectionDivider;
        this.deviceSettingsRoot = deviceSettingsRoot;
        this.deviceSettingsUpdateDivider = deviceSettingsUpdateDivider;
        this.generalDeviceSettings = generalDeviceSettings;
        // Stored here as well as in the superclass so callers of this class reach it under this
        // field name.
        this.loadingSettings = loadingSettings;
        this.positionDeviceSettings = positionDeviceSettings;
        this.updaterGroup = updaterGroup;
        this.updaterLayout = updaterLayout;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
