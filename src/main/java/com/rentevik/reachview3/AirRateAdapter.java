/*
 * Shows one radio-style row per value in DeviceLoraSettings.frequencySteps, checks the row equal
 * to the current airRate value, and reports taps through onAirRateClick. The shown tap handler
 * never changes airRate itself, so the owner decides what a tap selects.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * The LoRa air data rates (0.81 to 18.23 kbps) as radio rows; a tap picks one.
 */
public final class AirRateAdapter extends RecyclerView.Adapter<AirRateAdapter.ViewHolder> {
    /** 0 the chosen air rate. */
    public static final bd3[] delegatedProperties = {jj.u(AirRateAdapter.class, "airRate", "getAirRate()Ljava/lang/Double;", 0)};
    public final Function1 onAirRateClick;
    public final IOResourceUser ioResource;
    /**
     * Starts as null, so no row is checked until a value is set. Any change redraws every row,
     * because both the row losing the check and the row gaining it must be rebound.
     */
    public final ObservableProperty<Double> airRate$delegate = new ObservableProperty<Double>(null) {
        @Override
        protected void afterChange(KProperty<?> property, Double oldValue, Double newValue) {
            notifyDataSetChanged();
        }
    };

    public AirRateAdapter(Function1 onAirRateClick, IOResourceUser ioResource) {
        this.onAirRateClick = onAirRateClick;
        this.ioResource = ioResource;
    }

    public Double getSelectedAirRate() {
        return airRate$delegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public int getItemCount() {
        return DeviceLoraSettings.frequencySteps.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Double rate = DeviceLoraSettings.frequencySteps.get(position);
        ChannelItemBinding binding = holder.binding;
        binding.title.setText(binding.root.getContext().getString(R.string.device_settings_lora_air_rate_value, rate));
        // Double.equals is used, so a row is checked only on an exact value match, and a null
        // selection checks none.
        binding.enabled.setChecked(rate.equals(getSelectedAirRate()));
        // The shared channel row layout has status, corrections and edit parts that air rate rows
        // hide.
        binding.status.setVisibility(View.GONE);
        binding.correctionsStatus.setVisibility(View.GONE);
        binding.edit.setVisibility(View.GONE);
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rate captured when this row was bound is sent, so a recycled holder reports
                // the rate of its latest position.
                onAirRateClick.invoke(rate);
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
