/*
 * Drives a device card view. The constructor stores the callbacks, sets the item indicator to
 * IDLE, fills the labels and icons of the logging and status rows, and attaches an
 * ActionClickListener of kind 0 to 3 to the four clickable views. Those listeners read
 * deviceAddress, connectionType and the callbacks from this panel when clicked, so the public
 * fields must be assigned before clicks matter. updateConnectionState shows the header unless the
 * state is DISCONNECTED, and sets status text, clickability, details and progress per state.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.View;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceScannerEvent;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeviceConnectionPanel {

    public final DeviceCardBinding binding;
    public final EventChannel2<DeviceScannerEvent> events;
    public final Function0<Unit> onLoggingClick;
    public final Function0<Unit> onStatusClick;
    public final Transform<String, Unit> onDeviceSelected;
    public String deviceAddress;
    /**
     * Read in two places: updateConnectionState hides the details view for DEMO, and the
     * status-row click skips onStatusClick for DEMO.
     */
    public DeviceConnectionType connectionType;

    public StateIndicator indicator;

    @SuppressWarnings("unchecked")
    public DeviceConnectionPanel(DeviceCardBinding binding, EventChannel2<DeviceScannerEvent> events, Function0<Unit> onLoggingClick, Function0<Unit> onStatusClick, Transform<? super String, Unit> onDeviceSelected) {
        this.binding = binding;
        this.events = events;
        this.onLoggingClick = onLoggingClick;
        this.onStatusClick = onStatusClick;
        // The unchecked cast narrows the wildcard so the field can be applied to a String. The
        // kind 0 listener passes deviceAddress, which is a String.
        this.onDeviceSelected = (Transform<String, Unit>) onDeviceSelected;
        DeviceItemBinding deviceItem = this.binding.deviceItem;
        StateIndicator indicator = new StateIndicator(deviceItem);
        indicator.setState(IndicatorState.IDLE);
        this.indicator = indicator;
        // Kind numbers must match the cases in ActionClickListener: 0 selects the device, 1 opens
        // logging, 2 opens status, and 3 sends the settings event.
        deviceItem.itemContainer.setOnClickListener(new ActionClickListener(0,this));
        DeviceRowBinding logging = this.binding.logging;
        Context context = this.binding.root.getContext();
        logging.label.setText(context.getText(R.string.open_logging));
        logging.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_logging));
        logging.root.setOnClickListener(new ActionClickListener(1,this));
        ItemSettingsBinding settings = this.binding.settings;
        Context context2 = this.binding.root.getContext();
        settings.label.setText(context2.getText(R.string.open_status));
        settings.icon.setImageDrawable(context2.getDrawable(R.drawable.ic_settings_status));
        settings.root.setOnClickListener(new ActionClickListener(2,this));
        this.binding.settingsRow.root.setOnClickListener(new ActionClickListener(3,this));
    }

    public final void updateConnectionState(ConnectionState connectionState) {
        boolean isDemo = this.connectionType == DeviceConnectionType.DEMO;
        this.binding.header.root.setVisibility(connectionState != ConnectionState.DISCONNECTED ? View.VISIBLE : View.GONE);
        // Branches follow the declaration order of ConnectionState.
        switch (connectionState.ordinal()) {
            case 1:
                this.binding.statusText.setText(this.binding.root.getContext().getResources().getString(R.string.device_connecting));
                // While connecting, the device item cannot be clicked; only the ordinal 0 branch
                // makes it clickable again.
                this.binding.deviceItem.itemContainer.setClickable(false);
                ViewUtils.hide(this.binding.detailsView);
                this.binding.progressView.setVisibility(View.VISIBLE);
                break;
            case 2:
                ViewUtils.hide(this.binding.detailsView);
                this.binding.progressView.setVisibility(View.GONE);
                break;
            case 0:
                this.binding.statusText.setText(this.binding.root.getContext().getResources().getString(R.string.device_connected));
                this.binding.deviceItem.itemContainer.setClickable(true);
                // On connect the details are shown, except for a demo connection, which keeps them
                // hidden.
                this.binding.detailsView.setVisibility(isDemo ? View.GONE : View.VISIBLE);
                ViewUtils.show(this.binding.progressView);
                break;
        }
    }
}
