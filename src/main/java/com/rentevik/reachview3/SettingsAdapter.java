/*
 * Shows DeviceSettingsMenuItem rows in a RecyclerView through a ListDiffer built with
 * SettingsDiffCallback. Assigning settingsList goes through SettingsListProperty, which submits
 * the list to the differ, and every count, type and bind call reads the differ's mReadOnlyList. A
 * row's view type is its layout resource, and clicks on rows whose isVisible is true go to
 * onItemClick.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder> {
    public static final bd3[] PROPERTIES = {jj.t(SettingsAdapter.class, "settingsList", "getSettingsList()Ljava/util/ArrayList;", 0)};
    public final SettingsDiffCallback diffCallback;
    public final ListDiffer<DeviceSettingsMenuItem> differ;
    public final xa3<DeviceSettingsMenuItem, r83> onItemClick;
    public final kc3 settingsList;

    public static final class SettingsViewHolder extends RecyclerView.ViewHolder {
        public SettingsViewHolder(View view) {
            super(view);
        }
    }

    @SuppressWarnings("unchecked")
    public SettingsAdapter(xa3<? super DeviceSettingsMenuItem, r83> onItemClick) {
        this.onItemClick = (xa3<DeviceSettingsMenuItem, r83>) onItemClick;
        this.diffCallback = new SettingsDiffCallback();
        this.differ = new ListDiffer(this, this.diffCallback);
        ArrayList arrayList = new ArrayList();
        // The starting value and the current value are the same empty ArrayList.
        this.settingsList = new SettingsListProperty(arrayList, arrayList, this);
    }

    @Override
    public int getItemCount() {
        return this.differ.mReadOnlyList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns a layout resource id, not a small index; onCreateViewHolder inflates it as-is,
        // so hasStatus items get item_settings_webview and the rest item_settings.
        return this.differ.mReadOnlyList.get(i).hasStatus ? R.layout.item_settings_webview : R.layout.item_settings;
    }

    @Override
    public void onBindViewHolder(SettingsViewHolder holder, int i) {
        DeviceSettingsMenuItem item = this.differ.mReadOnlyList.get(i);
        xa3<DeviceSettingsMenuItem, r83> listener = this.onItemClick;
        View view = holder.itemView;
        // Both layouts need all five ids; a missing one yields null, and the calls below throw
        // NullPointerException.
        ImageView iconView = (ImageView) view.findViewById(R.id.settingsItemIcon);
        TextView nameView = (TextView) view.findViewById(R.id.settingsItemName);
        TextView statusView = (TextView) view.findViewById(R.id.settingsItemStatus);
        View container = view.findViewById(R.id.itemSettingsContainer);
        View skimView = view.findViewById(R.id.settingsItemSkimView);
        iconView.setImageDrawable(n9.e(view.getContext(), item.iconRes));
        nameView.setText(view.getContext().getString(item.titleRes));
        Result<Integer, String> status = item.statusText.c();
        String statusText;
        // A null status clears the text.
        if (status != null) {
            Context context = statusView.getContext();
            Object text;
            // The status is either ready text or a string resource id.
            if (status instanceof Result.Success) {
                text = ((Result.Success) status).value;
            } else {
                if (!(status instanceof Result.Failure)) {
                    // Any other Result subtype throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                text = context.getString(((Number) ((Result.Failure) status).value).intValue());
            }
            statusText = (String) text;
        } else {
            statusText = null;
        }
        statusView.setText(statusText);
        // Each bind restarts a 50 ms fade-in from fully transparent.
        statusView.setAlpha(0.0f);
        statusView.animate().alpha(1.0f).setDuration(50L).withEndAction(new StatusAnimationEndAction(statusView)).start();
        if (item.isVisible) {
            view.setOnClickListener(new SettingsItemClickListener(item, listener));
        }
        container.setClickable(item.isVisible);
        // 0 is View.VISIBLE and 8 is View.GONE, so the skim overlay shows exactly on items that
        // are not visible.
        skimView.setVisibility(!item.isVisible ? 0 : 8);
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the layout id from getItemViewType, inflated unattached so the RecyclerView adds it
        // itself.
        return new SettingsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }
}
