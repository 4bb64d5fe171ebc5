/*
 * Handles a tap on the device settings header. Once the fragment is attached, it opens a scanner
 * bottom sheet for the selected device's name and the ApiClient session, then emits a stop event
 * into the fragment's openDeviceInfoEvents channel.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.device.ScannedDevice;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeviceInfoClickListener implements View.OnClickListener {
    public final ScannedDevice $device;
    public final DeviceSettingsFragment this$0;

    @Override
    public final void onClick(View view) {
        CommonExtensions.runWhenAttached(this.this$0, new ShowScannerSheet());
    }

    public DeviceInfoClickListener(ScannedDevice device, FragmentDeviceSettingsBinding binding, DeviceSettingsFragment fragment) {
        this.$device = device;
        this.this$0 = fragment;
    }

    final class ShowScannerSheet extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            ScannerBottomSheetFragment.Factory companion = ScannerBottomSheetFragment.FACTORY;
            DeviceInfoClickListener listener = DeviceInfoClickListener.this;
            companion.create(listener.$device.name, ((ApiClient) listener.this$0.sessionManager$delegate.getValue()).session)
                    .show(DeviceInfoClickListener.this.this$0.getChildFragmentManager(), ScannerBottomSheetFragment.class.getSimpleName());
            // StopEvent is emitted after show is called. It goes into the channel that onStart
            // merges into the view model's input.
            DeviceInfoClickListener.this.this$0.openDeviceInfoEvents.onNext(ScanEvent.StopEvent.INSTANCE);
            return Unit.INSTANCE;
        }

        ShowScannerSheet() {
            super(0);
        }
    }
}
