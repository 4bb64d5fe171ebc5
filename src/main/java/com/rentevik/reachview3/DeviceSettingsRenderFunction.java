/*
 * Renders a device-settings state onto its fragment. apply casts the input to DeviceState2, takes
 * the fragment stored as the bound receiver, and branches on the screen status. The branches set
 * the progress section, header, apply and retry buttons, settings lists, night-mode switch,
 * updater and snackbar. Each of the five handled statuses sets its own subset of views, so
 * anything a branch leaves untouched keeps its look from the previous render, and a status outside
 * the five changes nothing. The fragment's snackbar field carries state between renders, letting a
 * later status dismiss a message shown by an earlier one.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.status.DeviceSettingsStatus;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class DeviceSettingsRenderFunction extends FunctionReference implements Transform {
    @Override
    public Object apply(Object o) {
        DeviceState2 p1 = (DeviceState2) o;
        DeviceSettingsFragment fragment = (DeviceSettingsFragment) this.receiver;
        String labelText = null;
        // A missing receiver makes this throw a NullPointerException, since throw null raises that
        // exception.
        if (fragment == null)
            throw null;
        // Computed once up front and reused by the Idle and Error branches to decide what stays
        // enabled and visible.
        boolean hasConfiguration = p1.configuration != null;
        DeviceSettingsScreenStatus status = p1.status;
        BaseTransientBottomBar snackbarInstance;
        DeviceSettingsMenuItem.MenuFactory factory;
        // Initial does not touch the settings lists or the snackbar; it only shows the progress
        // section and re-enables the header and buttons.
        if (status instanceof DeviceSettingsScreenStatus.Initial) {
            ViewUtils.show(fragment.getBinding().progressSection.rootView);
            fragment.setHeaderEnabled(true);
            SettingsButtonsBinding buttonsBinding = fragment.getBinding().buttonsBinding;
            buttonsBinding.applyButton.setEnabled(true);
            buttonsBinding.retryButton.setEnabled(true);
            buttonsBinding.progressView.setVisibility(View.GONE);
        } else if (status instanceof DeviceSettingsScreenStatus.Idle) {
            Configuration.Full configuration = p1.configuration;
            DeviceSettingsStatus deviceViewStatus = p1.deviceStatus;
            ScannedDevice scannedDevice;
            Configuration.Device device;
            boolean nightModeChecked;
            Configuration.CameraTrigger cameraTrigger;
            DeviceType deviceType;
            ViewUtils.hide(fragment.getBinding().progressSection.rootView);
            snackbarInstance = fragment.snackbar;
            if (snackbarInstance != null) {
                snackbarInstance.dismiss();
            }
            // Both menus are rebuilt only when a configuration exists. The general menu also needs
            // a device status, so with a configuration but no status the position list updates and
            // the general list keeps its old items.
            if (configuration != null) {
                SettingsAdapter adapter = fragment.positionSettingsAdapter;
                factory = DeviceSettingsMenuItem.factory;
                ArrayList<DeviceSettingsMenuItem> positionSettings = factory.buildIoMenu(configuration);
                adapter.settingsList.setValue(adapter, SettingsAdapter.PROPERTIES[0], positionSettings);
                if (deviceViewStatus != null) {
                    SettingsAdapter adapter2 = fragment.generalSettingsAdapter;
                    factory = DeviceSettingsMenuItem.factory;
                    scannedDevice = fragment.selectedDevice;
                    // With no selected device, or one without a type, the menu is built for
                    // DeviceType.UNKNOWN_DEVICE.
                    if (scannedDevice == null || (deviceType = scannedDevice.deviceType) == null) {
                        deviceType = DeviceType.UNKNOWN_DEVICE;
                    }
                    ArrayList<DeviceSettingsMenuItem> generalSettings = factory.buildMenu(deviceType, configuration, deviceViewStatus);
                    adapter2.settingsList.setValue(adapter2, SettingsAdapter.PROPERTIES[0], generalSettings);
                }
            }
            // The null-safe chain yields false whenever the configuration or its device part is
            // missing, so the switch is unchecked rather than left as it was.
            nightModeChecked = configuration != null && (device = configuration.device) != null && device.nightMode;
            fragment.setNightModeChecked(nightModeChecked);
            fragment.setHeaderEnabled(true);
            fragment.setUpdaterVisible(hasConfiguration);
            SettingsButtonsBinding buttonsBinding1 = fragment.getBinding().buttonsBinding;
            buttonsBinding1.applyButton.setEnabled(true);
            buttonsBinding1.retryButton.setVisibility(View.VISIBLE);
            buttonsBinding1.retryButton.setEnabled(true);
            buttonsBinding1.retryButton.setClickable(true);
            buttonsBinding1.progressView.setVisibility(View.GONE);
            SettingsItemBinding statusItem = fragment.getBinding().statusItem;
            TextView textView = statusItem.statusView;
            textView.setVisibility(View.VISIBLE);
            Loadable optional;
            // The camera-trigger label is wrapped as a Result: Failure carries a string resource
            // id to resolve, and Success carries literal text. For example, an enabled trigger
            // picks device_settings_status_on and goes into Failure, then getString turns that id
            // into the shown text. A configuration with no camera trigger shows an empty string.
            if (configuration != null) {
                Result result;
                cameraTrigger = configuration.cameraTrigger;
                if (cameraTrigger != null) {
                    Integer resId = cameraTrigger.isEnabled ? R.string.device_settings_status_on
                            : R.string.device_settings_status_off;
                    result = new Result.Failure<>(resId);
                } else {
                    result = new Result.Success<>("");
                }
                optional = new Some<>(result);
            } else {
                optional = NoneOption.NONE;
            }
            // When the option yields null, labelText keeps its initial null and the status view
            // receives null text.
            Result labelResult = (Result) optional.get();
            if (labelResult != null) {
                Object labelValue;
                if (labelResult instanceof Result.Success) {
                    labelValue = ((Result.Success) labelResult).value;
                } else if (labelResult instanceof Result.Failure) {
                    labelValue = fragment.getString(((Number) ((Result.Failure) labelResult).value).intValue());
                } else {
                    // Any Result subtype other than Success and Failure ends the render with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                labelText = (String) labelValue;
            }
            textView.setText(labelText);
            statusItem.skimView.setVisibility(View.GONE);
        } else if (status instanceof DeviceSettingsScreenStatus.Error) {
            DeviceSettingsBinding binding = fragment.getBinding();
            ViewUtils.hide(binding.progressSection.rootView);
            Configuration.Full configuration = p1.configuration;
            Configuration.Device device;
            // As in Idle, a missing configuration or device leaves night mode unchecked.
            boolean nightModeChecked = configuration != null && (device = configuration.device) != null && device.nightMode;
            fragment.setNightModeChecked(nightModeChecked);
            // Without a configuration, the header and apply button are disabled, and retry is
            // visible and enabled but not clickable.
            fragment.setHeaderEnabled(hasConfiguration);
            SettingsButtonsBinding buttonsBinding2 = binding.buttonsBinding;
            buttonsBinding2.retryButton.setVisibility(View.VISIBLE);
            buttonsBinding2.retryButton.setEnabled(true);
            buttonsBinding2.retryButton.setClickable(hasConfiguration);
            buttonsBinding2.applyButton.setEnabled(hasConfiguration);
            fragment.setGeneralSettings(hasConfiguration, p1.configuration);
            fragment.setPositionSettings(hasConfiguration, p1.configuration);
            fragment.hideCameraControlItem();
            fragment.setUpdaterVisible(hasConfiguration);
            // The progress view is made visible only when no configuration arrived; otherwise it
            // keeps its prior visibility.
            if (!hasConfiguration) {
                binding.buttonsBinding.progressView.setVisibility(View.VISIBLE);
            }

            // With a configuration the failure is reported as an apply error; without one it is
            // reported as a failed request.
            int messageResId = hasConfiguration ? R.string.configuration_apply_error : R.string.configuration_request_failed;
            DeviceSettingsScreenStatus status2 = p1.status;
            // The snackbar is shown only when the Error status has isMessageShown set. Otherwise
            // any earlier snackbar is dismissed, so a repeated render without that flag clears the
            // message.
            if (status2 instanceof DeviceSettingsScreenStatus.Error
                    && ((DeviceSettingsScreenStatus.Error) status2).isMessageShown) {
                Snackbar errorSnackbar = Snackbar.make(binding.anchorView, messageResId, Snackbar.LENGTH_LONG);
                fragment.snackbar = errorSnackbar;
                errorSnackbar.show();
            } else {
                snackbarInstance = fragment.snackbar;
                if (snackbarInstance != null) {
                    snackbarInstance.dismiss();
                }
            }

        } else if (status instanceof DeviceSettingsScreenStatus.Disconnected) {
            // Disconnected passes false to the header and both settings-list setters regardless of
            // configuration, and leaves retry visible and enabled but not clickable.
            Configuration.Full config = p1.configuration;
            DeviceSettingsBinding binding = fragment.getBinding();
            ViewUtils.hide(binding.progressSection.rootView);
            Configuration.Device device;
            boolean nightModeChecked = config != null && (device = config.device) != null && device.nightMode;
            fragment.setNightModeChecked(nightModeChecked);
            fragment.setHeaderEnabled(false);
            SettingsButtonsBinding buttonsBinding3 = binding.buttonsBinding;
            buttonsBinding3.retryButton.setVisibility(View.VISIBLE);
            buttonsBinding3.retryButton.setEnabled(true);
            buttonsBinding3.retryButton.setClickable(false);
            Compiler.disable();
            fragment.setGeneralSettings(false, config);
            fragment.setPositionSettings(false, config);
            fragment.hideCameraControlItem();
            fragment.setUpdaterVisible(false);
            // Starts the animation returned by StringBuilders.animateAlpha for the progress view,
            // with FadeEndAction over this binding set to run when it ends.
            StringBuilders.animateAlpha(binding.buttonsBinding.progressView, 1.0F, 50L)
                    .withEndAction(new FadeEndAction(binding))
                    .start();
            // A new connection-lost snackbar replaces any earlier one on every Disconnected render.
            // It is kept in fragment.snackbar so later renders can dismiss it.
            snackbarInstance = fragment.snackbar;
            if (snackbarInstance != null) {
                snackbarInstance.dismiss();
            }
            Snackbar lostSnackbar = Snackbar.make(binding.anchorView, R.string.device_connection_lost_message, Snackbar.LENGTH_INDEFINITE);
            fragment.snackbar = lostSnackbar;
            lostSnackbar.show();
        } else if (status instanceof DeviceSettingsScreenStatus.Loading) {
            // Loading touches neither the header nor the settings lists. It only syncs night mode,
            // disables retry, and hides the content view, the camera item and the updater.
            Configuration.Full config = p1.configuration;
            Configuration.Device device;
            boolean nightModeChecked = config != null && (device = config.device) != null && device.nightMode;
            fragment.setNightModeChecked(nightModeChecked);
            SettingsButtonsBinding buttonsBinding4 = fragment.getBinding().buttonsBinding;
            Compiler.disable();
            ViewUtils.show(buttonsBinding4.retryButton);
            buttonsBinding4.retryButton.setEnabled(false);
            buttonsBinding4.contentView.setVisibility(View.GONE);
            fragment.hideCameraControlItem();
            fragment.setUpdaterVisible(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Describes this object to FunctionReference as the one-argument render method bound to the
     * given fragment, which apply later reads back as receiver.
     */
    public DeviceSettingsRenderFunction(DeviceSettingsFragment fragment) {
        super(1, fragment, DeviceSettingsFragment.class, "render",
                "render(Lcom/rentevik/reachview3/ui/receivers/settings/mvi/DeviceSettingsState;)V", 0);
    }
}
