/*
 * Shows one row per profile, with its name, an address:port/mount line, and an active label and
 * radio button for the receiver's own profile. The list, the mode and the receiver's profile are
 * each kept in a Delegate, read through the matching entry of delegatedProperties, and every write
 * to one of them redraws all rows. A tap or long tap hands the row's profile, or an Edit target
 * holding its id, to the callbacks passed in; the adapter itself keeps nothing from a click.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * The rows of the NTRIP profile list. In manage mode a tap opens the profile in the wizard and a
 * long tap asks to delete it; in select mode a tap (or the radio button) chooses the profile for
 * the receiver, whose current profile shows checked.
 */
public final class NtripProfileListAdapter extends RecyclerView.Adapter<NtripProfileListAdapter.ViewHolder> {
    /** 0 the profiles, 1 the list mode, 2 the receiver's profile. */
    public static final bd3[] delegatedProperties = {
            jj.u(NtripProfileListAdapter.class, "profiles", "getProfiles()Ljava/util/List;", 0),
            jj.u(NtripProfileListAdapter.class, "mode", "getMode()Lcom/rentevik/reachview3/NtripClientEditMode;", 0),
            jj.u(NtripProfileListAdapter.class, "deviceProfile", "getDeviceProfile()Lcom/rentevik/reachview3/entities/device/NTRIPProfile;", 0)};
    /**
     * These are invoked with the row's profile (onSelect, onDelete) or with an Edit target
     * (onOpenWizard).
     */
    public final xa3 onSelect;
    public final xa3 onOpenWizard;
    public final xa3 onDelete;
    public final Delegate profilesDelegate;
    public final Delegate modeDelegate;
    public final Delegate deviceProfileDelegate;

    public NtripProfileListAdapter(xa3 onSelect, xa3 onOpenWizard, xa3 onDelete, NtripClientEditMode mode) {
        this.onSelect = onSelect;
        this.onOpenWizard = onOpenWizard;
        this.onDelete = onDelete;
        // deviceProfile starts null, so no row shows as active until the receiver's profile is
        // written.
        this.profilesDelegate = new Delegate(EmptyItemList.INSTANCE);
        this.modeDelegate = new Delegate(mode);
        this.deviceProfileDelegate = new Delegate(null);
    }

    /** Holds a value and redraws the list when it changes. */
    public final class Delegate extends ObservableProperty<Object> {
        public Delegate(Object initialValue) {
            super(initialValue);
        }

        /**
         * Passes the write to ObservableProperty.setValue, which stores the value and then calls
         * afterChange.
         */
        public void a(Object thisRef, bd3 property, Object value) {
            setValue(thisRef, (KProperty<?>) property, value);
        }

        @Override
        protected void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
            // This runs after every write, even of an equal value, and redraws every row rather
            // than only the changed ones.
            notifyDataSetChanged();
        }
    }

    public List<NTRIPProfile> getProfiles() {
        // The cast is unchecked, so a value of another type fails only where it is used.
        return (List<NTRIPProfile>) profilesDelegate.getValue(this, (KProperty<?>) delegatedProperties[0]);
    }

    public NtripClientEditMode getMode() {
        return (NtripClientEditMode) modeDelegate.getValue(this, (KProperty<?>) delegatedProperties[1]);
    }

    public NTRIPProfile getDeviceProfile() {
        return (NTRIPProfile) deviceProfileDelegate.getValue(this, (KProperty<?>) delegatedProperties[2]);
    }

    @Override
    public int getItemCount() {
        return getProfiles().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to the parent here, since RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ntrip_profile_item, parent, false);
        return new ViewHolder(bind(view));
    }

    public static NtripProfileItemBinding bind(View view) {
        // The layout's root must be a ConstraintLayout and every id listed must exist in it;
        // otherwise the cast fails here, or a null view fails when a row is bound.
        return new NtripProfileItemBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
                DividerBinding.bind(view.findViewById(R.id.bottomDivider)), view.findViewById(R.id.deviceNTRIPProfileBackground),
                view.findViewById(R.id.deviceNTRIPProfileDescription), view.findViewById(R.id.deviceNTRIPProfileName),
                view.findViewById(R.id.ntripStatus), view.findViewById(R.id.radioButton));
    }

    /** "caster.example.com:2101/MOUNT" */
    public static String describe(NTRIPProfile profile) {
        String mountPoint = profile.getMountPoint();
        // With port 2101 and a null or empty mount point, the result is just address:2101, with no
        // trailing slash.
        return profile.getAddress() + ":" + profile.getPort() + (mountPoint == null || mountPoint.isEmpty() ? "" : "/" + mountPoint);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NTRIPProfile profile = getProfiles().get(position);
        // The click listener keeps this select value until the row is bound again after the next
        // redraw.
        final boolean select = getMode() instanceof NtripClientEditMode.Select;
        boolean active = CollectionUtils.isSameProfile(profile, getDeviceProfile());
        NtripProfileItemBinding binding = holder.binding;
        binding.deviceNTRIPProfileName.setText(profile.getProfileName());
        binding.deviceNTRIPProfileDescription.setText(describe(profile));
        // The label is set on every bind, to empty text when the profile is not active, because a
        // recycled row would otherwise keep the label of the profile it showed before.
        binding.ntripStatus.setText(active ? binding.root.getContext().getString(R.string.ntrip_profile_status_active) : "");
        binding.radioButton.setVisibility(select ? View.VISIBLE : View.GONE);
        // The button is checked for the active profile in either mode, even while it is hidden in
        // manage mode.
        binding.radioButton.setChecked(active);
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (select) {
                    onSelect.invoke(profile);
                } else {
                    onOpenWizard.invoke(new NtripClientTarget.Edit(profile.getId()));
                }
            }
        });
        binding.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // This runs in both modes, not only manage mode; returning true consumes the long
                // press, so the click listener does not also run.
                onDelete.invoke(profile);
                return true;
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final NtripProfileItemBinding binding;

        public ViewHolder(NtripProfileItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
