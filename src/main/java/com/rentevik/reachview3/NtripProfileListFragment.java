/*
 * Shows the receiver's NTRIP profiles in a RecyclerView and turns user actions into
 * NtripProfileListIntent values pushed through o53 relays. n0 merges those relays with an Init
 * intent carrying the current list mode, passes them to the view model's processIntents, and
 * subscribes render to the view model's state; o0 disposes both. The list mode starts as Manage
 * and p0 replaces it from the fragment arguments, updating the adapter and hiding local-profile
 * views in Select mode. Deleting a profile goes through a confirmation dialog, and back presses
 * are always consumed and forwarded as Back.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;

public final class NtripProfileListFragment extends BaseFragment implements BackPressHandler, StateRenderer.Screen {

    /**
     * Property metadata for the viewBinding delegate; getViewBinding passes its only entry, index
     * 0, on every call.
     */
    public static final bd3[] viewBindingProperties = {jj.u(NtripProfileListFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentNtripProfileListBinding;", 0)};

    public static final Companion Companion = new Companion(null);
    /**
     * True only when the arguments carried NtripClientEditMode.Select; read at the end of p0 to
     * hide localNtripViews.
     */
    public boolean isSelectMode;
    /**
     * Defaults to Manage; Init and OpenWizard intents read it at the moment they are built.
     */
    public NtripClientEditMode profileListMode;
    public final NtripProfileListAdapter adapter;
    public final i03 disposables;
    public final FragmentViewBindingDelegate viewBinding;
    public final j83 viewModel;

    /**
     * Each relay feeds one kind of user action into the intent stream merged in n0; deleteRelay
     * carries raw profiles that are mapped to intents there.
     */
    public final o53<NtripProfileListIntent> loadRelay;
    public final o53<NtripProfileListIntent> profileAddRelay;
    public final o53<NtripProfileListIntent> openWizardRelay;
    public final o53<NTRIPProfile> deleteRelay;
    public final o53<NtripProfileListIntent> emptyAddRelay;
    public final o53<NtripProfileListIntent.Back> backRelay;

    public Snackbar snackbar;

    public static final class Companion {

        public Companion(pb3 marker) {
        }
    }

    public NtripProfileListFragment() {
        super(R.layout.fragment_ntrip_profile_list, false, 2);
        // The view model comes from ProfileViewModelProvider, which gets parentFragmentProvider as
        // its owner producer and asks for NtripProfileListViewModel.
        final ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        this.viewModel = fj.g1(k83.NONE, new ProfileViewModelProvider(this, null, null, parentFragmentProvider, null));
        this.viewBinding = new FragmentViewBindingDelegate(this, NtripProfileListBinder.INSTANCE);
        this.disposables = new i03();
        final o53<NtripProfileListIntent> loadEvents = new o53<>();
        this.loadRelay = loadEvents;
        final o53<NtripProfileListIntent> profileAddEvents = new o53<>();
        this.profileAddRelay = profileAddEvents;
        final o53<NtripProfileListIntent> openWizardEvents = new o53<>();
        this.openWizardRelay = openWizardEvents;
        final o53<NTRIPProfile> deleteEvents = new o53<>();
        this.deleteRelay = deleteEvents;
        final o53<NtripProfileListIntent> emptyAddEvents = new o53<>();
        this.emptyAddRelay = emptyAddEvents;
        final o53<NtripProfileListIntent.Back> backEvents = new o53<>();
        this.backRelay = backEvents;
        // Set before the adapter is built because the adapter takes the mode as a constructor
        // argument; p0 may change both later.
        this.profileListMode = NtripClientEditMode.Manage.INSTANCE;
        // Bound to this fragment as receiver: the adapter's wizard callback arrives here and is
        // forwarded to dispatchOpenWizard.
        final class OpenWizardReference extends sb3 implements xa3 {
            @Override
            public Object p(Object obj) {
                NtripClientTarget target = (NtripClientTarget) obj;
                NtripProfileListFragment.dispatchOpenWizard((NtripProfileListFragment) this.receiver, target);
                return r83.a;
            }

            public OpenWizardReference(NtripProfileListFragment boundReference) {
                super(1, boundReference, NtripProfileListFragment.class, "openNTRIPProfileWizard", "openNTRIPProfileWizard(Lcom/rentevik/reachview3/ui/receivers/ntrip/wizard/entities/NTRIPProfileWizardMode;)V", 0);
            }
        }

        // Forwards the adapter's delete callback to showDeleteProfileDialog, so this path asks for
        // confirmation before deleting.
        final class DeleteProfileReference extends sb3 implements xa3 {
            @Override
            public Object p(Object obj) {
                NTRIPProfile profile = (NTRIPProfile) obj;
                NtripProfileListFragment.showDeleteProfileDialog((NtripProfileListFragment) this.receiver, profile);
                return r83.a;
            }

            public DeleteProfileReference(NtripProfileListFragment boundReference) {
                super(1, boundReference, NtripProfileListFragment.class, "onProfileDelete", "onProfileDelete(Lcom/rentevik/reachview3/entities/device/NTRIPProfile;)V", 0);
            }
        }

        // The first argument pushes any profile given to it into deleteRelay; the other two call
        // back into this fragment.
        this.adapter = new NtripProfileListAdapter(new SubjectOnNextAdapter(deleteEvents), new OpenWizardReference(this), new DeleteProfileReference(this), this.profileListMode);
    }

    public final NtripProfileListViewModel getViewModel() {
        return (NtripProfileListViewModel) this.viewModel.getValue();
    }

    public final FragmentNtripProfileListBinding getViewBinding() {
        return (FragmentNtripProfileListBinding) this.viewBinding.a(this, viewBindingProperties[0]);
    }

    public final void setLoading(boolean state) {
        FragmentNtripProfileListBinding binding = getViewBinding();
        // 0 and 8 are View.VISIBLE and View.GONE. While loading, the overlay shows and the add and
        // back buttons are disabled.
        binding.loadingProcess.root.setVisibility(state ? 0 : 8);
        binding.actionAddProfile.setEnabled(!state);
        binding.backArrow.setEnabled(!state);
        // The add icon is tinted grey while loading and black otherwise.
        binding.actionAddProfile.getDrawable().setTint(n9.c(x0(), state ? R.color.colorGrayMedium : R.color.colorBlack));
    }

    public static final void dispatchOpenWizard(NtripProfileListFragment fragment, NtripClientTarget target) {
        // Pairs the tapped target with the mode current at tap time.
        fragment.openWizardRelay.b(new NtripProfileListIntent.OpenWizard(target, fragment.profileListMode));
    }

    public static final void showDeleteProfileDialog(NtripProfileListFragment fragment, NTRIPProfile profile) {
        Context context = fragment.s();
        // If s() returns null, no dialog is built; otherwise the profile name is substituted into
        // the message text.
        if (context != null) {
            DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(LayoutInflater.from(context));
            dialogBinding.title.setText(context.getString(R.string.ntrip_profile_delete_dialog_title));
            dialogBinding.message.setText(context.getString(R.string.ntrip_profile_delete_dialog_message, profile.getProfileName()));
            e92 builder = new e92(fragment.x0(), R.style.AlertDialogTheme);
            builder.i(dialogBinding.root);
            builder.g(R.string.common_action_cancel, DialogCancelListener.INSTANCE);
            // The delete listener gets both the fragment and the profile, so the profile to remove
            // is fixed when the dialog is created.
            builder.h(R.string.common_action_delete, new DeleteProfileClickListener(fragment, profile));
            builder.f();
        }
    }

    /** A state of the list: loading, the profiles or the empty view, the receiver's profile. */
    @Override
    public void render(State state) {
        NtripProfileListState list = (NtripProfileListState) state;
        setLoading(list.screenStatus instanceof DeviceSettingsScreenStatus.Loading);
        // delegatedProperties index 0 holds the profile list and index 2 the receiver's profile;
        // index 1, the mode, is set in p0.
        this.adapter.profilesDelegate.a(this.adapter, NtripProfileListAdapter.delegatedProperties[0], list.profileList);
        this.adapter.deviceProfileDelegate.a(this.adapter, NtripProfileListAdapter.delegatedProperties[2], list.deviceProfile);
        // The empty view depends only on the list, so it can show together with the loading
        // overlay while an empty list is loading.
        getViewBinding().emptyNtripListView.root.setVisibility(list.profileList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean handleBackPress() {
        // Returning true in every case consumes the press; what Back does is decided downstream of
        // backRelay.
        this.backRelay.b(NtripProfileListIntent.Back.INSTANCE);
        return true;
    }

    @Override
    public void n0() {
        this.I = true;
        fj.V0(this);
        i03 compositeDisposable = this.disposables;
        xz2 stateUpdates = getViewModel().state.B(g03.b());
        StateRenderer renderer = new StateRenderer(this);
        // The state subscription is kept in disposables so that o0 can end it.
        compositeDisposable.c(stateUpdates.G(new FunctionConsumer(renderer), a13.e, a13.c, a13.d));
        // deleteRelay emits NTRIPProfile values, so ProfileIntentMapper turns them into intents
        // before the merge; Init carries the mode current at this point.
        getViewModel().processIntents(xz2.A(Arrays.asList(new xz2[]{xz2.x(new NtripProfileListIntent.Init(this.profileListMode)), this.loadRelay, this.profileAddRelay, this.emptyAddRelay, this.openWizardRelay, this.deleteRelay.y(ProfileIntentMapper.INSTANCE), this.backRelay})));
        // Load is pushed only after processIntents has been given the relays, so it reaches the
        // view model through the merged stream.
        this.loadRelay.b(NtripProfileListIntent.Load.INSTANCE);
    }

    @Override
    public void o0() {
        // Clears both this fragment's subscriptions and the view model's, matching the two set up
        // in n0.
        this.disposables.e();
        getViewModel().disposables.e();
        fj.S1(this);
        this.I = true;
    }

    @Override
    public void p0(View view, Bundle savedInstanceState) {
        super.p0(view, savedInstanceState);
        C0(true);
        FragmentNtripProfileListBinding binding = getViewBinding();
        // Each button gets a ClickActionListener with this fragment and its own index: 0 for add,
        // 1 for back.
        binding.actionAddProfile.setOnClickListener(new ClickActionListener(0, this));
        binding.backArrow.setOnClickListener(new ClickActionListener(1, this));
        Bundle bundle = this.j_2;
        if (bundle != null) {
            // Arguments are optional; without a mode under this key the fragment stays in Manage
            // with isSelectMode false.
            NtripClientEditMode mode = (NtripClientEditMode) bundle.getParcelable("ntrip profile list mode");
            if (mode != null) {
                this.profileListMode = mode;
                this.isSelectMode = tb3.a(mode, NtripClientEditMode.Select.INSTANCE);
                // The adapter was created with Manage, so a mode from the arguments must be pushed
                // into it through delegated property index 1.
                this.adapter.modeDelegate.a(this.adapter, NtripProfileListAdapter.delegatedProperties[1], mode);
            }
        }
        binding.emptyNtripListView.addProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                o53<NtripProfileListIntent> relay = NtripProfileListFragment.this.emptyAddRelay;
                NtripProfileListIntent.AddProfile item = NtripProfileListIntent.AddProfile.INSTANCE;
                relay.b(item);
            }
        });
        RecyclerView recyclerView = binding.ntripProfileList;
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(x0(), 1, false));
        recyclerView.addItemDecoration(new ListDividerDecoration(0, 1));
        recyclerView.setAdapter(this.adapter);
        // Runs after the mode is read above, so Select mode hides localNtripViews; 8 is View.GONE
        // and 0 is View.VISIBLE.
        binding.localNtripViews.setVisibility(this.isSelectMode ? 8 : 0);
    }
}
