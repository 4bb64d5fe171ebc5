package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds FragmentDeviceSettingsBinding from the inflated root view. Every view is required: a
 * missing ID throws NullPointerException naming the resource, so a layout that drifts from this
 * code fails at bind time rather than on first use.
 */
public final class ViewBindingBinder extends FunctionReference implements Function1 {
    public static final ViewBindingBinder INSTANCE = new ViewBindingBinder();

    @Override
    public Object invoke(Object o) {
        // The argument must be the root inflated from fragment_device_settings.
        View view = (View) o;
        Group cameraControlSettingsGroup = (Group) view.findViewById(R.id.cameraControlSettingsGroup);
        if (cameraControlSettingsGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.cameraControlSettingsGroup)));
        }
        View bottomDividerGap = view.findViewById(R.id.deviceSettingsBottomDividerGap);
        if (bottomDividerGap == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.deviceSettingsBottomDividerGap)));
        }
        View bottomDividerStrokeView = view.findViewById(R.id.deviceSettingsBottomDividerStroke);
        if (bottomDividerStrokeView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.deviceSettingsBottomDividerStroke)));
        }
        // Included layouts are bound through their own binding classes. Each bind call applies its
        // own required-view checks.
        DividerBinding bottomDividerStroke = DividerBinding.bind(bottomDividerStrokeView);
        View cameraControlItemView = view.findViewById(R.id.deviceSettingsCameraControlItem);
        if (cameraControlItemView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.deviceSettingsCameraControlItem)));
        }
        DeviceSettingsItemBinding cameraControlItem = DeviceSettingsItemBinding.bind(cameraControlItemView);
        View generalSectionDividerView = view.findViewById(R.id.deviceSettingsGeneralSectionDivider);
        if (generalSectionDividerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.deviceSettingsGeneralSectionDivider)));
        }
        SectionDividerBinding generalSectionDivider = SectionDividerBinding.bind(generalSectionDividerView);
        View headerView = view.findViewById(R.id.deviceSettingsHeader);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.deviceSettingsHeader)));
        }
        // Header children are searched only under headerView. An ID moved elsewhere in the layout
        // fails here even if it exists in the fragment.
        TextView reachAddress = (TextView) headerView.findViewById(R.id.deviceSettingsReachAddress);
        if (reachAddress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(headerView.getResources().getResourceName(R.id.deviceSettingsReachAddress)));
        }
        ImageView reachIcon = (ImageView) headerView.findViewById(R.id.deviceSettingsReachIcon);
        if (reachIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(headerView.getResources().getResourceName(R.id.deviceSettingsReachIcon)));
        }
        TextView reachName = (TextView) headerView.findViewById(R.id.deviceSettingsReachName);
        if (reachName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(headerView.getResources().getResourceName(R.id.deviceSettingsReachName)));
        }
        FrameLayout findDeviceButton = (FrameLayout) headerView.findViewById(R.id.findDeviceButton);
        if (findDeviceButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(headerView.getResources().getResourceName(R.id.findDeviceButton)));
        }
        ImageView lightBulb = (ImageView) headerView.findViewById(R.id.lightBulb);
        if (lightBulb == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(headerView.getResources().getResourceName(R.id.lightBulb)));
        }
        View headerSkimView = headerView.findViewById(R.id.settingsHeaderSkimView);
        if (headerSkimView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(headerView.getResources().getResourceName(R.id.settingsHeaderSkimView)));
        }
        // Argument order must match the DeviceSettingsHeaderBinding constructor. The header root
        // must be a ConstraintLayout, or the cast throws ClassCastException.
        DeviceSettingsHeaderBinding header = new DeviceSettingsHeaderBinding((ConstraintLayout) headerView, reachAddress, reachIcon,
                reachName, findDeviceButton, lightBulb, headerSkimView);
        View headerDividerView = view.findViewById(R.id.deviceSettingsHeaderDivider);
        if (headerDividerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.deviceSettingsHeaderDivider)));
        }
        SectionDividerBinding headerDivider = SectionDividerBinding.bind(headerDividerView);
        View nightModeHintView = view.findViewById(R.id.deviceSettingsNightModeHint);
        if (nightModeHintView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.deviceSettingsNightModeHint)));
        }
        // Hint item children are looked up only inside nightModeHintView.
        View hintBottomDividerView = nightModeHintView.findViewById(R.id.deviceSettingsHintItemBottomDivider);
        if (hintBottomDividerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(nightModeHintView.getResources().getResourceName(R.id.deviceSettingsHintItemBottomDivider)));
        }
        DividerBinding hintBottomDivider = DividerBinding.bind(hintBottomDividerView);
        TextView hintLabel = (TextView) nightModeHintView.findViewById(R.id.deviceSettingsHintItemLabel);
        if (hintLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(nightModeHintView.getResources().getResourceName(R.id.deviceSettingsHintItemLabel)));
        }
        View hintTopDividerView = nightModeHintView.findViewById(R.id.deviceSettingsHintItemTopDivider);
        if (hintTopDividerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(nightModeHintView.getResources().getResourceName(R.id.deviceSettingsHintItemTopDivider)));
        }
        DividerBinding hintTopDivider = DividerBinding.bind(hintTopDividerView);
        // The hint root must also be a ConstraintLayout.
        DeviceSettingsHintItemBinding nightModeHint = new DeviceSettingsHintItemBinding((ConstraintLayout) nightModeHintView, hintBottomDivider,
                hintLabel, hintTopDivider);
        View nightModeItemView = view.findViewById(R.id.deviceSettingsNightModeItem);
        if (nightModeItemView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.deviceSettingsNightModeItem)));
        }
        DeviceSettingsSwitchItemBinding nightModeItem = DeviceSettingsSwitchItemBinding.bind(nightModeItemView);
        View positionSectionDividerView = view.findViewById(R.id.deviceSettingsPositionSectionDivider);
        if (positionSectionDividerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.deviceSettingsPositionSectionDivider)));
        }
        SectionDividerBinding positionSectionDivider = SectionDividerBinding.bind(positionSectionDividerView);
        // The fragment layout's root must be a CoordinatorLayout. It is passed twice to the
        // binding: as root and as a named field.
        CoordinatorLayout root = (CoordinatorLayout) view;
        View updateDividerView = view.findViewById(R.id.deviceSettingsUpdateDivider);
        if (updateDividerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.deviceSettingsUpdateDivider)));
        }
        SectionDividerBinding updateDivider = SectionDividerBinding.bind(updateDividerView);
        RecyclerView generalDeviceSettings = (RecyclerView) view.findViewById(R.id.generalDeviceSettings);
        if (generalDeviceSettings == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.generalDeviceSettings)));
        }
        View loadingSettingsView = view.findViewById(R.id.loadingSettings);
        if (loadingSettingsView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.loadingSettings)));
        }
        LoadingSettingsBinding loadingSettings = LoadingSettingsBinding.bind(loadingSettingsView);
        RecyclerView positionDeviceSettings = (RecyclerView) view.findViewById(R.id.positionDeviceSettings);
        if (positionDeviceSettings == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.positionDeviceSettings)));
        }
        Group updaterGroup = (Group) view.findViewById(R.id.updaterGroup);
        if (updaterGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.updaterGroup)));
        }
        View updaterView = view.findViewById(R.id.updaterLayout);
        if (updaterView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.updaterLayout)));
        }
        // Updater children are looked up only inside updaterView, whose root must be a
        // ConstraintLayout.
        ImageView aboutIcon = (ImageView) updaterView.findViewById(R.id.aboutIcon);
        if (aboutIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(updaterView.getResources().getResourceName(R.id.aboutIcon)));
        }
        ImageView notificationIcon = (ImageView) updaterView.findViewById(R.id.notificationIcon);
        if (notificationIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(updaterView.getResources().getResourceName(R.id.notificationIcon)));
        }
        View skimView = updaterView.findViewById(R.id.skimView);
        if (skimView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(updaterView.getResources().getResourceName(R.id.skimView)));
        }
        ImageView triangleIcon = (ImageView) updaterView.findViewById(R.id.triangleIcon);
        if (triangleIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(updaterView.getResources().getResourceName(R.id.triangleIcon)));
        }
        TextView updateText = (TextView) updaterView.findViewById(R.id.updateText);
        if (updateText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(updaterView.getResources().getResourceName(R.id.updateText)));
        }
        UpdaterLayoutBinding updaterLayout = new UpdaterLayoutBinding((ConstraintLayout) updaterView,
                aboutIcon, notificationIcon, skimView, triangleIcon, updateText);
        // Arguments are positional. Adding or reordering a view requires the same change in the
        // FragmentDeviceSettingsBinding constructor.
        return new FragmentDeviceSettingsBinding(root, cameraControlSettingsGroup, bottomDividerGap, bottomDividerStroke, cameraControlItem,
                generalSectionDivider, header, headerDivider, nightModeHint, nightModeItem, positionSectionDivider, root,
                updateDivider, generalDeviceSettings, loadingSettings, positionDeviceSettings, updaterGroup, updaterLayout);
    }

    /**
     * Arity 1; refers to FragmentDeviceSettingsBinding.bind, the form FragmentViewBindingDelegate
     * calls.
     */
    public ViewBindingBinder() {
        super(1, FragmentDeviceSettingsBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsBinding;", 0);
    }
}
