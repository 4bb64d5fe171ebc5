/*
 * Routes a click to one of four actions of a DeviceConnectionPanel, chosen by the kind number
 * given at construction. The panel creates one listener per clickable view and passes itself as
 * owner, so every handled kind casts the owner back to DeviceConnectionPanel.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceScannerEvent;

public final class ActionClickListener implements View.OnClickListener{
    public final int kind;
    public final Object owner;

    public ActionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind selects which action of the owning panel this listener triggers
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DeviceConnectionPanel panel = (DeviceConnectionPanel)owner;
                // Kind 0 reads the panel's deviceAddress at click time, so the callback gets
                // whatever address was assigned after the listener was attached.
                panel.onDeviceSelected.apply(panel.deviceAddress);
            }
            break;
            case 1: {
                DeviceConnectionPanel panel = (DeviceConnectionPanel) owner;
                panel.onLoggingClick.invoke();
            }
            break;
            case 2: {
                DeviceConnectionPanel panel = (DeviceConnectionPanel)owner;
                // Kind 2 drops the click when the panel's connectionType is DEMO, so no status
                // callback runs for demo connections.
                if (panel.connectionType != DeviceConnectionType.DEMO) {
                    panel.onStatusClick.invoke();
                }
            }
            break;
            case 3: {
                DeviceConnectionPanel panel = ( DeviceConnectionPanel)owner;
                // Kind 3 posts the settings event on the panel's event channel instead of calling
                // a callback.
                panel.events.send(DeviceScannerEvent.SelectedDeviceOpenSettings.INSTANCE);
            }
            break;
            default:
                throw null;
        }
    }
}
