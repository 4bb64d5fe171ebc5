/*
 * Shows a list of IO channels as RecyclerView rows. The rows come from a ListDiffer: setting the
 * observable channelList property submits the new list to it. The LoRa-connected and
 * corrections-status properties rewrite fields of the channels and reassign channelList, and the
 * enabled property redraws every row. onBindViewHolder builds each row's status line, edit button,
 * radio button and corrections text from the item, the enabled flag and the LoRa checks on
 * IOChannelItem.Companion, and wires the edit and row click listeners to the two callbacks.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;
import com.rentevik.reachview3.entities.device.configuration.IOType;
import com.rentevik.reachview3.entities.device.status.CorrectionsStatus;

import java.util.List;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.Unit;

public final class ChannelListAdapter extends RecyclerView.Adapter {
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ChannelItemBinding binding;
        public ViewHolder(ChannelItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
    public final Consumer1<IOChannelItem, Unit> onEditClick;
    public final Consumer1<IOChannelItem, Unit> onToggleClick;
    public final ChannelDiffCallback diffCallback;
    public final ListDiffer<IOChannelItem> differ;
    public final ReadWriteProperty channelListProperty;
    /**
     * getValue and setValue pick their property by index: 0 channelList, 1 isLoraConnected, 2
     * correctionsStatus, 3 isEnabled.
     */
    public static final KProperty[] $$delegatedProperties = {
            Utils.propertyReference(ChannelListAdapter.class, "channelList", "getChannelList()Ljava/util/List;", 0),
            Utils.propertyReference(ChannelListAdapter.class, "isLoraConnected", "isLoraConnected()Z", 0),
            Utils.propertyReference(ChannelListAdapter.class, "correctionsStatus", "getCorrectionsStatus()Lcom/rentevik/reachview3/entities/device/status/CorrectionsStatus;", 0),
            Utils.propertyReference(ChannelListAdapter.class, "isEnabled", "isEnabled()Z", 0)
    };
    public static final KProperty[] PROPERTIES = $$delegatedProperties;
    public final ReadWriteProperty loraConnectedProperty;
    public final ReadWriteProperty correctionsStatusProperty;
    public final ReadWriteProperty enabledProperty;

    public ChannelListAdapter(Consumer1<? super IOChannelItem, Unit> onEditClick, Consumer1<? super IOChannelItem, Unit> onToggleClick) {
        this.onEditClick = (Consumer1<IOChannelItem, Unit>)onEditClick;
        this.onToggleClick = (Consumer1<IOChannelItem, Unit>)onToggleClick;
        this.diffCallback = new ChannelDiffCallback();
        this.differ = new ListDiffer<IOChannelItem>(this, this.diffCallback);
        final EmptyCollections g = EmptyCollections.INSTANCE;
        // The starting values are an empty list, LoRa connected true, status Unknown and enabled
        // false. Building an ObservableProperty does not call afterChange, so nothing is submitted
        // or rebuilt until a setter runs.
        this.channelListProperty = new ChannelListProperty(g, g, this);
        final Boolean bool = true;
        this.loraConnectedProperty = new LoraConnectedProperty(bool, bool, this);
        final CorrectionsStatus.Unknown u = CorrectionsStatus.Unknown.INSTANCE;
        this.correctionsStatusProperty = new CorrectionsStatusProperty(u, u, this);
        this.enabledProperty = new EnabledProperty(false, false, this);
    }

    @Override
    public int getItemCount() {
        // Counts the differ's currentList, the same list onBindViewHolder indexes, so the count
        // and the positions agree.
        return this.differ.currentList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        final ViewHolder viewHolder = (ViewHolder)holder;
        final IOChannelItem ioChannelItem = this.differ.currentList.get(n);
        final Consumer1<IOChannelItem, Unit> onEditClick = this.onEditClick;
        final Consumer1<IOChannelItem, Unit> onToggleClick = this.onToggleClick;
        // The adapter-wide enabled flag at index 3 gates the radio's checked state and is passed
        // to both click listeners.
        final boolean b = (boolean)this.enabledProperty.getValue(this, ChannelListAdapter.$$delegatedProperties[3]);
        final ChannelItemBinding binding = viewHolder.binding;
        final TextView textView = binding.title;
        textView.setText((CharSequence)textView.getContext().getString(ioChannelItem.name));
        final TextView textView2 = binding.status;
        int visibility = 0;
        String text;
        // Example: status "Connected" and format "RTCM3" give "Connected • RTCM3". When only one
        // is present it is shown alone, and when neither is present the text is empty.
        if (ioChannelItem.format != null && ioChannelItem.status != null) {
            text = ioChannelItem.status + " \u2022 " + ioChannelItem.format;
        } else {
            text = ioChannelItem.format;
            if (text == null && (text = ioChannelItem.status) == null) {
                text = "";
            }
        }
        textView2.setText((CharSequence)text);
        // 0 is View.VISIBLE and 8 is View.GONE; the status line is hidden only when both status
        // and format are null.
        if (ioChannelItem.status == null) {
            if (ioChannelItem.format == null) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        }
        textView2.setVisibility((int)visibility);
        final View editButton = binding.edit;
        final IOType ioType = ioChannelItem.ioType;
        int enabled;
        // Serial and TCPServer channels always get an enabled edit button; every other type needs
        // isLoRaNotConnected to return true. The button's visibility follows isEditable on its
        // own.
        if (ioType instanceof IOType.Serial) {
            enabled = 1;
        }
        else {
            enabled = (ioType instanceof IOType.TCPServer) ? 1 : 0;
        }
        editButton.setEnabled(enabled != 0 || IOChannelItem.Companion.isLoRaNotConnected(ioChannelItem, editButton.getContext().getApplicationContext()));
        editButton.setVisibility(ioChannelItem.isEditable ? 0 : 8);
        editButton.setOnClickListener((View.OnClickListener)new EditClickListener(viewHolder, ioChannelItem, onToggleClick, b, onEditClick));
        final RadioButton radioButton = binding.enabled;
        // A row shows as selected only when both the channel and the adapter are enabled, so
        // turning the adapter flag off unchecks every row.
        radioButton.setChecked(ioChannelItem.isEnabled && b);
        radioButton.setEnabled(IOChannelItem.Companion.isLoRaNotConnected(ioChannelItem, radioButton.getContext().getApplicationContext()));
        // A radio that is disabled but checked is dimmed to 0.3 alpha; every other state is fully
        // opaque.
        radioButton.setAlpha((!radioButton.isEnabled() && radioButton.isChecked()) ? 0.3f : 1.0f);
        // The checked state is read back from the view so that the orange test below uses what is
        // actually displayed.
        final boolean checked = binding.enabled.isChecked();
        final TextView correctionsStatusTextView = binding.correctionsStatus;
        // The known status message is shown only when three things hold: the status is not
        // Unknown, isLoRaNotConnected is true, and the channel is not both enabled and waiting for
        // a LoRa connection. Otherwise the else branch shows the conflict text or a LoRa warning.
        if (!EqualityUtils.areEqual(ioChannelItem.correctionsStatus, CorrectionsStatus.Unknown.INSTANCE) && IOChannelItem.Companion.isLoRaNotConnected(ioChannelItem, correctionsStatusTextView.getContext().getApplicationContext()) && (!IOChannelItem.Companion.isLoRaWaitingForConnection(ioChannelItem) || !ioChannelItem.isEnabled)) {
            final TextView correctionsStatusTextView2 = binding.correctionsStatus;
            final TextView textView3 = correctionsStatusTextView2;
            correctionsStatusTextView2.setText((CharSequence)textView3.getContext().getString(ioChannelItem.correctionsStatus.messageId));
            final CorrectionsStatus status = ioChannelItem.correctionsStatus;
            int n2;
            // Receiving is shown in dark green, Waiting in dark orange, and any other known status
            // in secondary black.
            if (EqualityUtils.areEqual(status, CorrectionsStatus.Receiving.INSTANCE)) {
                n2 = R.color.colorGreenDark;
            }
            else {
                if (EqualityUtils.areEqual((Object)status, CorrectionsStatus.Waiting.INSTANCE)) {
                    n2 = R.color.colorOrangeDark;
                }
                else {
                    n2 = R.color.colorBlackSecondary;
                }
            }
            final TextView correctionsStatusTextView3 = binding.correctionsStatus;
            Utils.setTextColorRes(correctionsStatusTextView3, n2);
        } else {
            final IOChannelItem.Companion companion = IOChannelItem.Companion;
            final TextView correctionsStatusTextView4 = binding.correctionsStatus;
            final Context applicationContext = correctionsStatusTextView4.getContext().getApplicationContext();
            final TextView correctionsStatusTextView5 = binding.correctionsStatus;
            // While the channel waits for LoRa, the warning string replaces the conflict text,
            // even when the channel is disabled.
            correctionsStatusTextView5.setText((!companion.isLoRaWaitingForConnection(ioChannelItem)) ? ioChannelItem.conflict : applicationContext.getString(R.string.device_settings_warning_lora_not_connected));
            int n3;
            if (IOChannelItem.Companion.isLoRaWaitingForConnection(ioChannelItem) && ioChannelItem.isEnabled) {
                n3 = 1;
            }
            else {
                n3 = 0;
            }
            // Orange marks an enabled channel that is waiting for LoRa, or a complex conflict on a
            // checked row; anything else is secondary black.
            if (n3 != 0 || (ioChannelItem.hasComplexConflict && checked)) {
                final TextView correctionsStatusTextView6 = binding.correctionsStatus;
                Utils.setTextColorRes(correctionsStatusTextView6, R.color.colorOrange);
            }
            else {
                final TextView correctionsStatusTextView7 = binding.correctionsStatus;
                Utils.setTextColorRes(correctionsStatusTextView7, R.color.colorBlackSecondary);
            }
        }
        final TextView correctionsStatusTextView8 = binding.correctionsStatus;
        final CharSequence text2 = correctionsStatusTextView8.getText();
        int visibility2 = 0;
        // A null text, or one that StringExtensionsKt.isBlank reports as blank, sets visibility2
        // to 1, which hides the view with GONE; any other text keeps it visible.
        Label_0693: {
            if (text2 != null) {
                final CharSequence charSequence = text2;
                if (!StringExtensionsKt.isBlank(charSequence)) {
                    visibility2 = 0;
                    break Label_0693;
                }
            }
            visibility2 = 1;
        }
        correctionsStatusTextView8.setVisibility(visibility2 == 0 ? 0 : 8);
        // The whole row gets its own listener, built from the binding plus the same item,
        // callbacks and flag that the edit button's listener uses.
        binding.root.setOnClickListener((View.OnClickListener)new ChannelRowClickListener(binding, viewHolder, ioChannelItem, onToggleClick, b, onEditClick));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; the parent only
        // supplies the layout parameters.
        return new ViewHolder(ChannelItemBinding.inflate(from, viewGroup, false));
    }

    public final List<IOChannelItem> getChannelList() {
        return (List<IOChannelItem>)this.channelListProperty.getValue(this, ChannelListAdapter.$$delegatedProperties[0]);
    }

    public final void setChannelList(List<IOChannelItem> list) {
        // Setting the list runs ChannelListProperty.afterChange, which submits it to the differ;
        // the rows update from the differ, not from this property.
        this.channelListProperty.setValue(this, ChannelListAdapter.$$delegatedProperties[0], list);
    }
}
