/*
 * Draws a device-scanner state into its bound ScannerFragment. It sets the list's refresh state,
 * fills the connection panel and the blocking state from the current device's status, and shows
 * the error container. It then builds the list of other devices: it removes the current device by
 * name and appends the demo device when a preference enables it and that device is neither
 * selected nor already listed. Finally it sets the empty-list views and passes the list to the
 * selected-device adapter. The fragment comes from the function reference's receiver.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;
import android.os.Build;

import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.connection.DeviceConnectionStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DeviceScannerRenderer extends ReceiverFunctionReference implements Consumer1 {
    @Override
    public Object apply(Object o) {
        // Any argument other than a DeviceScannerState fails here with ClassCastException.
        DeviceScannerState state = (DeviceScannerState) o;

        ScannerFragment fragment = (ScannerFragment) receiver;

        // These two idle values serve as the defaults for every branch except Connecting.
        BlockingState panelViewState = BlockingState.IDLE;
        RefreshState idleState = RefreshState.IDLE;
        // The refresh state is first taken from the flag; the status branches below may override
        // it, for example with DISABLED while connecting.
        if (state.isRefreshing) {
            fragment.devicesAdapter.setRefreshState(RefreshState.REFRESHING);
        } else {
            fragment.devicesAdapter.setRefreshState(idleState);
        }

        ScannedDevice current = state.currentDevice;
        // With no current device, the else branch shows DISCONNECTED, unblocks the panel and
        // leaves the error container as it is.
        if (current != null) {
            boolean refreshing = state.isRefreshing;
            RefreshState disabledState = RefreshState.DISABLED;
            DeviceConnectionStatus connectionStatus = current.connectionStatus;
            // Connected: the panel takes the device's indicator holder, name and connection type,
            // then shows CONNECTED; the selected-device panel is unblocked.
            if (Equality2.areEqual(connectionStatus, DeviceConnectionStatus.Connected.INSTANCE)) {
                DeviceConnectionPanel panel = fragment.deviceListController;
                panel.indicator.deviceHolder.set(current);
                panel.deviceAddress = current.name;
                panel.connectionType = current.connectionType;
                fragment.deviceListController.updateConnectionState(ConnectionState.CONNECTED);
                // IDLE is re-applied only when not refreshing, so REFRESHING set above is kept.
                if (!refreshing) {
                    fragment.devicesAdapter.setRefreshState(idleState);
                }
                fragment.selectedDeviceController.setBlockingState(panelViewState);
            } else if (Equality2.areEqual(connectionStatus, DeviceConnectionStatus.Connecting.INSTANCE)) {
                DeviceConnectionPanel panel = fragment.deviceListController;
                panel.indicator.deviceHolder.set(current);
                panel.deviceAddress = current.name;
                panel.connectionType = current.connectionType;
                fragment.deviceListController.updateConnectionState(ConnectionState.CONNECTING);
                fragment.devicesAdapter.setRefreshState(disabledState);
                fragment.selectedDeviceController.setBlockingState(BlockingState.BLOCKED);
            } else {
                if (!refreshing) {
                    fragment.devicesAdapter.setRefreshState(idleState);
                }
                fragment.selectedDeviceController.setBlockingState(panelViewState);
            }

            // The container is VISIBLE (0) only for a non-null, non-blank message, and GONE (8)
            // otherwise.
            String error = state.errorMessage;
            fragment.getBinding().errorState.errorContainer
                    .setVisibility(error != null && !StringExtensionsKt.isBlank(error) ? 0 : 8);
        } else {
            fragment.deviceListController.updateConnectionState(ConnectionState.DISCONNECTED);
            fragment.selectedDeviceController.setBlockingState(panelViewState);
        }

        // The current device is shown apart, so drop it from the list of the others.
        Set devices = state.devices;
        ScannedDevice selected = state.currentDevice;
        if (selected != null) {
            // Devices are matched by name rather than by object equality. For example, devices {A,
            // B, A2} where A2 has the same name as the current A leave only {B}.
            Set filtered = new HashSet<>();
            Iterator iterator = devices.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (!Equality2.areEqual(((ScannedDevice) element).name, selected.name)) {
                    filtered.add(element);
                }
            }

            devices = filtered;
        }

        // A list copy lets the demo device be appended after the scanned ones.
        ArrayList list = new ArrayList<>(devices);

        ScannedDevice currentDevice = state.currentDevice;
        String currentName = currentDevice != null ? currentDevice.name : null;
        // The demo device is matched by name both as the selection and in the list, so it is never
        // added a second time.
        boolean isDemoSelected = Equality2.areEqual(currentName, RoverStreamsPresenter.demoDevice.name);

        boolean isDemoListed = false;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String name = ((ScannedDevice) iterator.next()).name;
                if (Equality2.areEqual(name, RoverStreamsPresenter.demoDevice.name)) {
                    isDemoListed = true;
                    break;
                }
            }
        }

        // A missing preference reads as false, so the demo device appears only when the flag is
        // set.
        boolean showDemoDevice = ((SharedPreferences) fragment.preferences.getValue()).getBoolean("SHOW_DEMO_DEVICE", false);
        if (!isDemoSelected && !isDemoListed && showDemoDevice) {
            list.add(RoverStreamsPresenter.demoDevice);
        }

        Equality2.areEqual(currentDevice != null ? currentDevice.name : null, RoverStreamsPresenter.testDevice.name);
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String name = ((ScannedDevice) iterator.next()).name;
                if (Equality2.areEqual(name, RoverStreamsPresenter.testDevice.name)) {
                    break;
                }
            }
        }

        if (!(Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) && !Build.FINGERPRINT.startsWith("generic") && !Build.FINGERPRINT.startsWith("unknown") && !InputHandler.contains(Build.HARDWARE, "goldfish", false, 2) && !InputHandler.contains(Build.HARDWARE, "ranchu", false, 2) && !InputHandler.contains(Build.MODEL, "google_sdk", false, 2) && !InputHandler.contains(Build.MODEL, "Emulator", false, 2) && !InputHandler.contains(Build.MODEL, "Android SDK built for x86", false, 2) && !InputHandler.contains(Build.MANUFACTURER, "Genymotion", false, 2) && !InputHandler.contains(Build.PRODUCT, "sdk_google", false, 2) && !InputHandler.contains(Build.PRODUCT, "google_sdk", false, 2) && !InputHandler.contains(Build.PRODUCT, "sdk", false, 2) && !InputHandler.contains(Build.PRODUCT, "sdk_x86", false, 2) && !InputHandler.contains(Build.PRODUCT, "", false, 2) && !InputHandler.contains(Build.PRODUCT, "emulator", false, 2)) {
            InputHandler.contains(Build.PRODUCT, "simulator", false, 2);
        }

        boolean needToScan = state.isScanning;
        ScannedDevice device = state.currentDevice;
        Set<ScannedDevice> allDevices = state.devices;
        DeviceCardBinding binding = fragment.getBinding();
        // This uses the unfiltered state.devices, so the container stays hidden when the only
        // scanned device is the current one; it shows only when not scanning and the set is empty.
        binding.noDevicesContainer.setVisibility(needToScan || !allDevices.isEmpty() ? 8 : 0);
        // The message choice depends only on whether there is a current device.
        binding.emptyListText.setText(device == null
                ? fragment.getString(R.string.device_wifi_is_disabled)
                : fragment.getString(R.string.devices_list_empty));
        // This follows the filtered list. For example, it is visible when the only scanned device
        // is the current one and no demo device was appended.
        fragment.getBinding().emptyListText.setVisibility(list.isEmpty() ? 0 : 8);

        ScannedDevicesAdapter adapter = fragment.selectedDeviceController.adapter;
        // The list is assigned through the adapter's first delegated property rather than directly
        // to a field.
        adapter.devicesDelegate.setValue(adapter, ScannedDevicesAdapter.delegatedProperties[0], list);
        return UnitResult.INSTANCE;
    }

    /**
     * Binds arity 1 to the fragment's render method, which the name and descriptor string
     * identify.
     */
    public DeviceScannerRenderer(ScannerFragment fragment) {
        super(1, fragment, ScannerFragment.class, "render", "render(Lcom/rentevik/reachview3/ui/receivers/scanner/mvi/DeviceScannerState;)V",
                0);
    }


}
