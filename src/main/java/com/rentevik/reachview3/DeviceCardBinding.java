/*
 * Holds the views of the scanner screen under two sets of names. The constructor stores the
 * layout's views as given, then derives a second set. Some of these fields are the same objects
 * under another name; others are bindings built over the root view of an included layout. Because
 * both names point at the same views, a change made through one is seen through the other.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_scanner (ScannerFragmentBinder looks the views up). The fields after the
 * constructor arguments are the names DeviceConnectionPanel and DeviceScannerRenderer use for the
 * same views.
 */
public final class DeviceCardBinding implements ViewBinding {
    /**
     * The root of the layout, and what getRoot returns.
     */
    public final ConstraintLayout root;

    public final DividerBinding availableDevicesDivider;

    public final RecyclerView availableDevicesList;

    public final TextView availableDevicesListRefresh;

    public final TextView availableDevicesPlaceholder;

    public final ConstraintLayout availableDevicesSection;

    public final TextView availableDevicesSectionHeader;

    public final SectionDividerBinding connectedDeviceBottomDivider;

    public final DividerBinding connectedDeviceDivider;

    public final DividerBinding deviceSettingsButtonDividerTop;

    public final SectionDividerBinding deviceSettingsDivider;

    public final SectionDividerBinding deviceStatusDivider;

    public final SectionDividerBinding devicesTopDivider;

    public final TextView gotoWifiSettings;

    public final DeviceSettingsButtonBinding loggingButton;

    public final TextView noReachLabel;

    public final NestedScrollView rootScrollView;

    public final SelectedDeviceBinding selectedDevice;

    public final ConstraintLayout selectedDeviceSection;

    public final TextView selectedDeviceSectionHeader;

    public final DeviceSettingsRowBinding selectedDeviceSettings;

    public final DeviceSettingsRowBinding selectedDeviceStatus;

    public final Group settingsGroup;

    public final ConstraintLayout wifiDisabledContainer;

    public final ImageView wifiDisabledIcon;

    public final TextView wifiDisabledMessage;

    /**
     * Built in the constructor by binding the selected device's root view, so it covers the same
     * views as selectedDevice.
     */
    public final DeviceItemBinding deviceItem;

    /**
     * A row binding over the logging button's root, icon and label; it makes no views of its own.
     */
    public final DeviceRowBinding logging;

    /**
     * Bound from the root of the selected device status row.
     */
    public final ItemSettingsBinding settings;

    public final DeviceSettingsRowBinding settingsRow;

    public final SelectedDeviceBinding header;

    /**
     * The section header text under another name, not a separate status view.
     */
    public final TextView statusText;

    /**
     * The settingsGroup Group; as a ConstraintLayout Group, its visibility is applied to the views
     * it references.
     */
    public final View detailsView;

    /**
     * The selectedDeviceSection layout under another name.
     */
    public final View progressView;

    /**
     * The wifi-disabled container under another name.
     */
    public final View noDevicesContainer;

    public final TextView emptyListText;

    public final ErrorStateBinding errorState;

    public DeviceCardBinding(ConstraintLayout root, DividerBinding availableDevicesDivider,
            RecyclerView availableDevicesList, TextView availableDevicesListRefresh,
            TextView availableDevicesPlaceholder, ConstraintLayout availableDevicesSection,
            TextView availableDevicesSectionHeader,
            SectionDividerBinding connectedDeviceBottomDivider,
            DividerBinding connectedDeviceDivider, DividerBinding deviceSettingsButtonDividerTop,
            SectionDividerBinding deviceSettingsDivider, SectionDividerBinding deviceStatusDivider,
            SectionDividerBinding devicesTopDivider, TextView gotoWifiSettings,
            DeviceSettingsButtonBinding loggingButton, TextView noReachLabel,
            NestedScrollView rootScrollView, SelectedDeviceBinding selectedDevice,
            ConstraintLayout selectedDeviceSection, TextView selectedDeviceSectionHeader,
            DeviceSettingsRowBinding selectedDeviceSettings,
            DeviceSettingsRowBinding selectedDeviceStatus, Group settingsGroup,
            ConstraintLayout wifiDisabledContainer, ImageView wifiDisabledIcon,
            TextView wifiDisabledMessage) {
        this.root = root;
        this.availableDevicesDivider = availableDevicesDivider;
        this.availableDevicesList = availableDevicesList;
        this.availableDevicesListRefresh = availableDevicesListRefresh;
        this.availableDevicesPlaceholder = availableDevicesPlaceholder;
        this.availableDevicesSection = availableDevicesSection;
        this.availableDevicesSectionHeader = availableDevicesSectionHeader;
        this.connectedDeviceBottomDivider = connectedDeviceBottomDivider;
        this.connectedDeviceDivider = connectedDeviceDivider;
        this.deviceSettingsButtonDividerTop = deviceSettingsButtonDividerTop;
        this.deviceSettingsDivider = deviceSettingsDivider;
        this.deviceStatusDivider = deviceStatusDivider;
        this.devicesTopDivider = devicesTopDivider;
        this.gotoWifiSettings = gotoWifiSettings;
        this.loggingButton = loggingButton;
        this.noReachLabel = noReachLabel;
        this.rootScrollView = rootScrollView;
        this.selectedDevice = selectedDevice;
        this.selectedDeviceSection = selectedDeviceSection;
        this.selectedDeviceSectionHeader = selectedDeviceSectionHeader;
        this.selectedDeviceSettings = selectedDeviceSettings;
        this.selectedDeviceStatus = selectedDeviceStatus;
        this.settingsGroup = settingsGroup;
        this.wifiDisabledContainer = wifiDisabledContainer;
        this.wifiDisabledIcon = wifiDisabledIcon;
        this.wifiDisabledMessage = wifiDisabledMessage;
        // The fields from here on are derived from the arguments: DeviceItemBinding.bind and
        // ItemSettingsBinding.bind are given the root views of included layouts.
        this.deviceItem = DeviceItemBinding.bind(selectedDevice.root);
        this.logging = new DeviceRowBinding(loggingButton.root, loggingButton.deviceSettingsIcon,
                loggingButton.deviceSettingsLabel);
        this.settings = ItemSettingsBinding.bind(selectedDeviceStatus.root);
        // From here each field is the very argument stored above, so, for example, header ==
        // selectedDevice and emptyListText == availableDevicesPlaceholder both hold.
        this.settingsRow = selectedDeviceSettings;
        this.header = selectedDevice;
        this.statusText = selectedDeviceSectionHeader;
        this.detailsView = settingsGroup;
        this.progressView = selectedDeviceSection;
        this.noDevicesContainer = wifiDisabledContainer;
        this.emptyListText = availableDevicesPlaceholder;
        // The error state is built over the no-Reach label alone.
        this.errorState = new ErrorStateBinding(noReachLabel);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
