/*
 * Keeps every loaded mountpoint in a MountpointStore and the filtered rows in shown. submit
 * replaces the store and applies the current query again; search filters through
 * MountpointSearchTask, redraws every row and reports whether the result is empty. Each row shows
 * describe's text and the mountpoint's selected flag, and a tap passes the mountpoint id to
 * onSelect.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.mountpoints.Mountpoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The caster's mountpoints as rows ("MOUNT • RTCM3 • 12.5 km"); a tap picks one. A search narrows
 * the rows to those whose id or location contains the query; the list owner hears when the shown
 * rows become empty or not.
 */
public final class MountpointAdapter extends RecyclerView.Adapter<MountpointAdapter.ViewHolder> {
    public final Transform onSelect;
    public final Transform onEmptyChanged;
    /**
     * Starts empty so getItemCount is 0 before the first submit.
     */
    public MountpointStore store = new MountpointStore(new ArrayList<Mountpoint>());
    public String query = "";
    public List<Mountpoint> shown = new ArrayList<>();

    public MountpointAdapter(Transform onSelect, Transform onEmptyChanged) {
        this.onSelect = onSelect;
        this.onEmptyChanged = onEmptyChanged;
    }

    public void submit(List<Mountpoint> mountpoints) {
        store = new MountpointStore(mountpoints);
        // Applying the kept query again means a reloaded list stays narrowed to what the user
        // typed.
        search(query);
    }

    @SuppressWarnings("unchecked")
    public void search(String query) {
        this.query = query;
        shown = (List<Mountpoint>) new MountpointSearchTask<>(store, query).call();
        // The whole row list is replaced, so every row is redrawn rather than diffed.
        notifyDataSetChanged();
        // Called on every search even when emptiness did not change, so the listener must accept
        // repeats.
        onEmptyChanged.invoke(shown.isEmpty());
    }

    /**
     * Example: id "MOUNT", format "RTCM3" and distance 12.5 give "MOUNT • RTCM3 • 12.5 km"; with
     * null format and distance, only "MOUNT".
     */
    public static String describe(Mountpoint mountpoint) {
        StringBuilder text = new StringBuilder(mountpoint.id);
        if (mountpoint.format != null) {
            text.append(" \u2022 ").append(mountpoint.format);
        }
        if (mountpoint.distance != null) {
            text.append(" \u2022 ").append(mountpoint.distance).append(" km");
        }
        return text.toString();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mountpoint_item, parent, false);
        return new ViewHolder(SelectedMountpointBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final for the click listener, which is set again on every bind because
        // holders are reused for other rows.
        final Mountpoint mountpoint = shown.get(position);
        SelectedMountpointBinding binding = holder.binding;
        binding.mountpointName.setText(describe(mountpoint));
        binding.selectionIndicator.setChecked(mountpoint.isSelected);
        // The edit button of the shared item layout is always hidden in this list.
        binding.actionEditMountpoint.setVisibility(View.GONE);
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelect.invoke(mountpoint.id);
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SelectedMountpointBinding binding;

        public ViewHolder(SelectedMountpointBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
