/*
 * Shows a single fixed row built from the channel row layout; setOff stores the off and enabled
 * flags and rebinds that row, and the click handler reads both flags when the tap happens, so a
 * later setOff changes what a tap does without a new listener.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * The "Off" row above an IO user's channels: checked while the user streams on no channel; a tap
 * on it (while unchecked) switches the user off.
 */
public final class SwitchOffAdapter extends RecyclerView.Adapter<ChannelListAdapter.ViewHolder> {
    public final Function0 onSwitchOff;
    public boolean isOff;
    public boolean isEnabled;

    public SwitchOffAdapter(Function0 onSwitchOff) {
        this.onSwitchOff = onSwitchOff;
    }

    public void setOff(boolean off, boolean enabled) {
        this.isOff = off;
        this.isEnabled = enabled;
        // Only position 0 exists, so refreshing it redraws the whole list after either flag
        // changes.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public ChannelListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelListAdapter.ViewHolder(ChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelListAdapter.ViewHolder holder, int position) {
        ChannelItemBinding binding = holder.binding;
        binding.title.setText(R.string.device_settings_status_off);
        // Status, corrections status and edit button are hidden (8 is View.GONE), leaving just the
        // title and the checked state.
        binding.status.setVisibility(8);
        binding.correctionsStatus.setVisibility(8);
        binding.edit.setVisibility(8);
        binding.enabled.setChecked(isOff);
        binding.root.setOnClickListener(view -> {
            if (isEnabled && !isOff) {
                onSwitchOff.invoke();
            }
        });
    }
}
