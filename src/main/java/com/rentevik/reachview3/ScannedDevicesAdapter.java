/*
 * RecyclerView adapter that lists scanned devices. Rows come from the ListDiffer's current list. A
 * DevicesProperty delegate, which starts empty, sorts each assigned list by name and submits it to
 * that differ, which compares entries through DeviceDiffCallback. Each bound row gets click
 * handlers on its container and details button, built from the four callbacks and the muted flag,
 * plus a state indicator set to MUTED or IDLE.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.ScannedDevice;

public final class ScannedDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Property reference for the delegated devices property, giving its name and getter signature.
     */
    public static final PropertyRef[] delegatedProperties = {StringBuilders.mutableProperty(ScannedDevicesAdapter.class, "devices", "getDevices()Ljava/util/List;", 0)};
    public final Consumer1<SettingsItem2, NoResult> onItemClick;
    public final Callback0<NoResult> onScanClick;
    public final Callback0<NoResult> onRescanClick;
    public final Consumer1<ScannedDevice, NoResult> onDeviceSelected;
    public final DeviceDiffCallback diffCallback;
    public final ListDiffer<ScannedDevice> differ;
    public final PropertyDelegate devicesDelegate;
    /**
     * Read only when a row is bound, so a change affects rows bound afterwards, not rows already
     * on screen.
     */
    public boolean muted;

    public ScannedDevicesAdapter(Consumer1<? super SettingsItem2, NoResult> onItemClick, Callback0<NoResult> onScanClick, Callback0<NoResult> onRescanClick, Consumer1<? super ScannedDevice, NoResult> onDeviceSelected) {
        this.onItemClick = (Consumer1<SettingsItem2, NoResult>) onItemClick;
        this.onScanClick = onScanClick;
        this.onRescanClick = onRescanClick;
        this.onDeviceSelected = (Consumer1<ScannedDevice, NoResult>) onDeviceSelected;
        this.diffCallback = new DeviceDiffCallback();
        // The differ gets this adapter and the diff callback. Its currentList is what getItemCount
        // and onBindViewHolder read.
        this.differ = new ListDiffer<>(this, this.diffCallback);
        EmptyCollections empty = EmptyCollections.INSTANCE;
        // Both delegate arguments are the same empty collection, so the list stays empty until the
        // first assignment runs afterChange.
        this.devicesDelegate = new DevicesProperty(empty, empty, this);
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, not the value of the delegated property.
        return this.differ.currentList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        // Fields are copied into locals for the listeners below, so each listener keeps the muted
        // value current at bind time.
        final boolean muted = this.muted;
        final ScannedDevice device = this.differ.currentList.get(position);
        final Consumer1<SettingsItem2, NoResult> onItemClick = this.onItemClick;
        final Callback0<NoResult> onScanClick = this.onScanClick;
        final Callback0<NoResult> onRescanClick = this.onRescanClick;
        final Consumer1<ScannedDevice, NoResult> onDeviceSelected = this.onDeviceSelected;
        // A new indicator wraps the row binding on every bind and is given the current device.
        StateIndicator indicator = new StateIndicator(deviceViewHolder.binding);
        indicator.deviceHolder.set(device);
        DeviceItemBinding binding = deviceViewHolder.binding;
        ConstraintLayout deviceItemContainer = binding.container;
        // The container and the details button get listeners built from identical arguments.
        deviceItemContainer.setOnClickListener(new DeviceClickListener(deviceViewHolder, device, muted, onDeviceSelected, onScanClick, onRescanClick, onItemClick));
        // post delays the inset update, with values 0, 16 dp, 16 dp and 0, until the item view's
        // message queue runs it, after this bind returns.
        deviceViewHolder.itemView.post(new InsetsRunnable(deviceItemContainer, 0, ViewUtils.dpToPx(16), ViewUtils.dpToPx(16), 0));
        binding.detailsButton.setOnClickListener(new DetailsClickListener(deviceViewHolder, device, muted, onDeviceSelected, onScanClick, onRescanClick, onItemClick));
        if (muted) {
            indicator.setState(IndicatorState.MUTED);
        } else {
            indicator.setState(IndicatorState.IDLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflate = from.inflate(R.layout.layout_scanner_scanned_device, parent, false);
        // viewType is ignored, so every row uses the same layout.
        return new DeviceViewHolder(DeviceItemBinding.bind(inflate));
    }

    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final DeviceItemBinding binding;

        public DeviceViewHolder(DeviceItemBinding binding) {
            // The binding's container view becomes the holder's itemView.
            super(binding.container);
            this.binding = binding;
        }
    }
}
