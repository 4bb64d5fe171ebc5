/*
 * Shows the receiver's serial ports as a RecyclerView list, each row inflated from
 * ChannelItemBinding with a port label for the device type, a checked state and any conflict text.
 * The rows live in an observable property whose setter redraws the whole list, so choose, which
 * replaces the list, refreshes every row. A tap on a row first rebuilds the list with only that
 * port checked and then passes the port to onPortClick.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.configuration.SerialDevice;

import java.util.ArrayList;
import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * The receiver's serial ports as radio rows named for this receiver model; the chosen one is
 * checked, and a tap chooses another.
 */
public final class SerialPortAdapter extends RecyclerView.Adapter<SerialPortAdapter.ViewHolder> {
    /** 0 the port rows. */
    public static final bd3[] properties = {jj.u(SerialPortAdapter.class, "items", "getItems()Ljava/util/List;", 0)};
    /**
     * Receives the tapped row's serialPort, after the list has already been rebuilt with that port
     * checked.
     */
    public final Transform onPortClick;
    public final DeviceType deviceType;
    /**
     * Starts empty; every assignment, even one with an equal list, calls notifyDataSetChanged, so
     * the whole list is rebound rather than single rows.
     */
    public final ObservableProperty<List<SerialDevice>> items = new ObservableProperty<List<SerialDevice>>(new ArrayList<SerialDevice>()) {
        @Override
        protected void afterChange(KProperty<?> property, List<SerialDevice> oldValue, List<SerialDevice> newValue) {
            notifyDataSetChanged();
        }
    };

    public SerialPortAdapter(Transform onPortClick, DeviceType deviceType) {
        this.onPortClick = onPortClick;
        this.deviceType = deviceType;
    }

    public List<SerialDevice> getItems() {
        return items.getValue(this, properties[0]);
    }

    /** The rows with only the given port chosen. */
    public void choose(SerialDevice chosen) {
        // Builds new SerialDevice copies instead of editing rows in place, so the setter gets a
        // new list. A row is checked exactly when its port is == to the chosen one; for example,
        // with ports A, B and C and B chosen, only B ends up checked. The conflict fields are
        // carried over unchanged.
        List<SerialDevice> rows = new ArrayList<>();
        for (SerialDevice row : getItems()) {
            rows.add(new SerialDevice(row.serialPort == chosen.serialPort, row.serialPort, row.conflict, row.hasComplexConflict));
        }
        items.setValue(this, properties[0], rows);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SerialDevice row = getItems().get(position);
        ChannelItemBinding binding = holder.binding;
        binding.title.setText(CollectionUtils.portLabel(row.serialPort, deviceType));
        binding.enabled.setChecked(row.isEnabled);
        binding.status.setText(row.conflict);
        // A null conflict hides the status line; any other value, even empty text, shows it.
        binding.status.setVisibility(row.conflict == null ? View.GONE : View.VISIBLE);
        binding.correctionsStatus.setVisibility(View.GONE);
        binding.edit.setVisibility(View.GONE);
        // The listener keeps the row as it was at bind time, so a tap acts on that row even if the
        // list has changed since.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose(row);
                onPortClick.invoke(row.serialPort);
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ChannelItemBinding binding;

        public ViewHolder(ChannelItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
