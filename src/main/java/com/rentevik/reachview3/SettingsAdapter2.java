/*
 * Shows settings items in a RecyclerView using two row layouts, a standard row and a web-view row.
 * Assigning settingsList goes through SettingsListObservable, which submits the new list to the
 * ListDiffer. The differ compares lists with SettingsItemCallback and keeps the read-only list
 * that the item count, the view type and binding all read from. Each row's layout resource id
 * doubles as its view type, so onCreateViewHolder inflates whichever layout getItemViewType named.
 * Clicks on enabled rows are forwarded to onItemClick.
 */
package com.rentevik.reachview3;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.Unit;

public final class SettingsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reflection metadata describing the settingsList property that the delegate in settingsList
     * backs.
     */
    public static final KProperty[] delegatedProperties = {ReflectionUtils.mutableProperty(SettingsAdapter2.class, "settingsList", "getSettingsList()Ljava/util/ArrayList;", 0)};
    public final ListDiffer<SettingsItem> asyncListDiffer;
    public final SettingsItemCallback diffCallback;
    public final String labelText;
    public final ReadWriteProperty settingsList;
    public final Transform<SettingsItem, Unit> onItemClick;

    public static final class SettingsViewHolder extends RecyclerView.ViewHolder {
        public final ItemSettingsBinding2 binding;
        public final String label;
        private final Drawable defaultBackground;

        public SettingsViewHolder(ItemSettingsBinding2 binding, String str) {
            super(binding.rootView);
            this.binding = binding;
            this.label = str;
            // Captured when the holder is created, before any bind. A recycled holder that once
            // showed a Labeled item, whose background was removed, can then get its original
            // background back.
            this.defaultBackground = binding.rootView.getBackground();
        }
    }

    public static final class WebSettingsViewHolder extends RecyclerView.ViewHolder {
        public final SettingsItemBinding binding;

        public WebSettingsViewHolder(SettingsItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public SettingsAdapter2(Transform onItemClick,  String labelText) {
        this.onItemClick = (Transform<SettingsItem, Unit>) onItemClick;
        this.labelText = labelText;
        diffCallback = new SettingsItemCallback();
        asyncListDiffer = new ListDiffer<>(this, diffCallback);
        ArrayList list = new ArrayList<>();
        // The same new list is both the delegate's initial value and its stored list. afterChange
        // fires only on later assignments, so this empty list is never submitted to the differ.
        this.settingsList = new SettingsListObservable(list, list, this);
    }

    @Override
    public int getItemCount() {
        return asyncListDiffer.mReadOnlyList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns a layout resource id rather than a small index; a position outside the differ's
        // list throws.
        return asyncListDiffer.mReadOnlyList.get(i).isWebView() ? R.layout.item_settings_webview : R.layout.item_settings;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        int itemViewType = getItemViewType(i);
        if (itemViewType == R.layout.item_settings) {
            SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
            final SettingsItem settingsItem = asyncListDiffer.mReadOnlyList.get(i);
            final Transform<SettingsItem, Unit> onItemClick = this.onItemClick;
            ItemSettingsBinding2 binding = settingsViewHolder.binding;

            final boolean enabled = settingsItem.enabled;
            binding.contentLayout.setClickable(enabled);
            // 8 is View.GONE and 0 is View.VISIBLE, so the overlay shows only over disabled rows.
            binding.skimView.setVisibility(enabled ? 8 : 0);
            // Disabled rows have their listener cleared; their contentLayout has already been made
            // non-clickable.
            if (enabled) {
                // Holders are reused across positions, so both branches set the listener
                // explicitly; otherwise a recycled disabled row could keep a listener left by an
                // earlier enabled item.
                binding.rootView.setOnClickListener(new SettingsItemClickListener(binding, settingsViewHolder, settingsItem, onItemClick));
            } else {
                binding.rootView.setOnClickListener(null);
            }

            // Labeled items show the adapter's label text and are not clickable.
            if (!settingsItem.isWebView() && settingsItem instanceof SettingsItem.Labeled) {
                ViewUtils.refresh(binding.accessoryView);
                TextView labelView = binding.labelView;
                labelView.setVisibility(0);
                labelView.setText(settingsViewHolder.label);
                // setOnClickListener above makes the view clickable again, so clickability has to
                // be turned off after it, not before.
                binding.rootView.setClickable(false);
                binding.rootView.setBackground(null);
            } else {
                binding.labelView.setVisibility(8);
                // Restores the background that an earlier Labeled bind may have removed from this
                // recycled holder.
                binding.rootView.setBackground(settingsViewHolder.defaultBackground);
            }

            ViewUtils.refresh(binding.iconView);
            // The title is looked up from its string resource on every bind, through the row's own
            // context.
            binding.nameView.setText(settingsViewHolder.itemView.getContext().getString(settingsItem.titleRes));
            return;
        }
        // The web-view row has no label or background handling; otherwise it is bound like the
        // standard row.
        if (itemViewType == R.layout.item_settings_webview) {
            WebSettingsViewHolder webSettingsViewHolder = (WebSettingsViewHolder) holder;
            final SettingsItem settingsItem2 = asyncListDiffer.mReadOnlyList.get(i);
            Transform<SettingsItem, Unit> onItemClick2 = this.onItemClick;
            SettingsItemBinding binding2 = webSettingsViewHolder.binding;

            final boolean enabled2 = settingsItem2.enabled;
            binding2.contentLayout.setClickable(enabled2);
            binding2.skimView.setVisibility(enabled2 ? 8 : 0);

            if (enabled2) {
                binding2.rootView.setOnClickListener(new WebSettingsItemClickListener(binding2, webSettingsViewHolder, settingsItem2, onItemClick2));
            } else {
                binding2.rootView.setOnClickListener(null);
            }

            ViewUtils.refresh(binding2.iconView);
            binding2.nameView.setText(webSettingsViewHolder.itemView.getContext().getString(settingsItem2.titleRes));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than the web-view layout id gets the standard row.
        if (viewType == R.layout.item_settings_webview) {
            SettingsItemBinding binding = SettingsItemBinding.bind(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.item_settings_webview, parent, false));
            holder = new WebSettingsViewHolder(binding);
        } else {
            ItemSettingsBinding2 binding =
                    ItemSettingsBinding2.bind(
                            LayoutInflater.from(parent.getContext()).inflate(
                                    R.layout.item_settings, parent, false));
            // Every standard row receives the same label text, which is shown only for Labeled
            // items.
            holder =  new SettingsViewHolder(binding, labelText);
        }

        return holder;
    }
}
