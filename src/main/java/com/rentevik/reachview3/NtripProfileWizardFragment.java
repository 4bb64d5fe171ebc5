/*
 * Hosts the form for creating, copying or editing an NTRIP profile and ties it to a
 * DeviceSettingsStore view model. p0 reads the target and the list mode from the arguments, builds
 * the presenter and wires the three ClickHandler modes. n0 then subscribes the presenter to field
 * edits, renders store states through NTRIPProfileWizardRenderer, and feeds the store one merged
 * stream of init, save, form and relay events; o0 releases both sets of subscriptions. In manual
 * mode the mount point comes from its text field; in list mode it comes from mountPoint, which
 * setMountPointText fills.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class NtripProfileWizardFragment extends cv3 implements BackPressHandler2, BackPressHandler {
    /**
     * Holds the single viewBinding property reference that getViewBinding passes to
     * viewBindingDelegate.getValue.
     */
    public static final bd3[] propertyDelegates = {KotlinReflection.property1(NtripProfileWizardFragment.class, "viewBinding",
            "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentNtripProfileWizardBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    /**
     * Mount point picked from the list; it is set only through setMountPointText, and
     * getMountPoint reads it only in MountPointList mode.
     */
    public String mountPoint;
    /**
     * Id of the profile being edited or copied; it stays null for Create, so the delete dialog is
     * not opened.
     */
    public String profileId;
    /**
     * Created in p0 only when arguments are present; n0 and ClickHandler mode 2 skip their
     * presenter work while it is null.
     */
    public NtripProfileWizardPresenter presenter;
    public Snackbar snackbar;
    public final j83 viewModelDelegate;
    public final FragmentViewBindingDelegate viewBindingDelegate;
    /**
     * Collects the presenter and render subscriptions made in n0; o0 calls e() on it.
     */
    public final i03 disposables;
    /**
     * The three relays are merged into the store input in n0; ClickHandler pushes into saveRelay
     * directly and into cancelRelay through handleBackPress.
     */
    public final o53<WizardEvent.Cancel> cancelRelay;
    public final o53<WizardEvent> actionRelay;
    public final o53<WizardEvent> saveRelay;
    /**
     * These defaults stay until p0 reads the arguments, and n0 sends both in the Init event.
     */
    public NtripClientTarget wizardMode;
    public NtripClientEditMode profileListMode;

    public NtripProfileWizardFragment() {
        super(R.layout.fragment_ntrip_profile_wizard, false, 2);
        ViewModelFactory ownerProducer = new ViewModelFactory(this);
        // The view model is resolved lazily by ViewModelInitializer, with ViewModelFactory
        // supplying the owner.
        this.viewModelDelegate = Extensions.lazy(k83.NONE, new ViewModelInitializer(this, null, null, ownerProducer, null));
        BindingFactory bindingFactory = BindingFactory.INSTANCE;
        this.viewBindingDelegate = new FragmentViewBindingDelegate(this, bindingFactory);
        this.disposables = new i03();
        this.cancelRelay = new o53<>();
        this.actionRelay = new o53<>();
        this.saveRelay = new o53<>();
        this.wizardMode = NtripClientTarget.Create.INSTANCE;
        this.profileListMode = NtripClientEditMode.Manual.INSTANCE;
    }

    /**
     * Snapshots the form into an NtripProfileInput. The mount point comes from getMountPoint, so
     * in list mode it is the picked value and not the hidden text field. ClickHandler mode 2 calls
     * this with the fragment's own binding.
     */
    public static final NtripProfileInput buildFormState(NtripProfileWizardFragment fragment, FragmentNtripProfileWizardBinding newValue) {
        return new NtripProfileInput(String.valueOf(newValue.profileNameInput.getText()), String.valueOf(newValue.addressInput.getText()),
                String.valueOf(newValue.portInput.getText()), String.valueOf(newValue.usernameInput.getText()),
                String.valueOf(newValue.passwordInput.getText()), fragment.getMountPoint(), newValue.sendPositionToBaseSwitcher.isChecked());
    }

    /**
     * Static bridge that MountPointReference uses, so the presenter reads the mount point each
     * time it needs it.
     */
    public static final String mountPointOf(NtripProfileWizardFragment fragment) {
        return fragment.getMountPoint();
    }

    /**
     * Example: in MountPointList mode with nothing picked yet this returns an empty string; in
     * Manual mode it returns whatever mountPointInput holds.
     */
    public final String getMountPoint() {
        String mountPoint;
        if (profileListMode instanceof NtripClientEditMode.MountPointList) {
            mountPoint = this.mountPoint;
            if (mountPoint == null) {
                mountPoint = "";
            }
        } else {
            mountPoint = String.valueOf(getViewBinding().mountPointInput.getText());
        }
        return mountPoint;
    }

    /**
     * Null values and values that de3.h accepts are ignored, so the earlier pick and status text
     * remain. Any other value is stored and shown in mountpointStatus in colorBlackSecondary.
     */
    public final void setMountPointText(FragmentNtripProfileWizardBinding binding, String newMountPoint) {
        if (!(newMountPoint == null || de3.h(newMountPoint))) {
            this.mountPoint = newMountPoint;
            TextView textView = binding.mountpointStatus;
            textView.setText(newMountPoint);
            textView.setTextColor(n9.c(textView.getContext(), R.color.colorBlackSecondary));
        }
    }

    /**
     * Pushes Cancel into cancelRelay, which n0 merged into the store input, and returns true to
     * mark the press handled; ClickHandler mode 0 calls this as well.
     */
    @Override
    public boolean handleBackPress() {
        this.cancelRelay.b(WizardEvent.Cancel.INSTANCE);
        return true;
    }

    /**
     * Everything set up here is held in disposables and in the view model's disposables, and o0
     * releases both.
     */
    @Override
    public void n0() {
        I = true;
        Extensions.onFragmentStart(this);
        // Address edits reach AddressInputConsumer through rp2, while address, port and mount
        // point text go through tp2, then k with a 300 ms window and g03.b(). TextConsumer gets 0
        // for the address stream and 1 for the port stream.
        NtripProfileWizardPresenter ntripProfileWizardPresenter = this.presenter;
        if (ntripProfileWizardPresenter != null) {
            FragmentNtripProfileWizardBinding binding = ntripProfileWizardPresenter.binding;
            j03[] subscriptions = new j03[4];
            TextInputEditText addressInput = binding.addressInput;
            subscriptions[0] = new rp2(addressInput).D(1L).G(new AddressInputConsumer<>(binding, ntripProfileWizardPresenter), a13.e, a13.c, a13.d);
            TextInputEditText addressText = binding.addressInput;
            subscriptions[1] = new tp2(addressText).k(300L, TimeUnit.MILLISECONDS).B(g03.b()).G(new TextConsumer<>(0, ntripProfileWizardPresenter), a13.e, a13.c, a13.d);
            TextInputEditText portInput = binding.portInput;
            subscriptions[2] = new tp2(portInput).k(300L, TimeUnit.MILLISECONDS).B(g03.b()).G(new TextConsumer<>(1, ntripProfileWizardPresenter), a13.e, a13.c, a13.d);
            TextInputEditText mountPointInput = binding.mountPointInput;
            subscriptions[3] = new tp2(mountPointInput).k(300L, TimeUnit.MILLISECONDS).B(g03.b()).G(new MountPointInputConsumer<>(ntripProfileWizardPresenter), a13.e, a13.c, a13.d);
            // All four presenter subscriptions are added to disposables in one call.
            this.disposables.d(Arrays.copyOf(subscriptions, 4));
        }
        i03 disposables = this.disposables;
        // Store states are observed on g03.b(), and each state is passed to a renderer that holds
        // this fragment.
        xz2 states = getViewModel().states.B(g03.b());
        NTRIPProfileWizardRenderer renderer = new NTRIPProfileWizardRenderer(this);
        disposables.c(states.G(new RendererConsumer(renderer), a13.e, a13.c, a13.d));
        ReducerBase store = getViewModel();
        // Six event streams are merged and given to store.process once per call; Init carries the
        // wizardMode and profileListMode that p0 set.
        xz2[] events = new xz2[6];
        events[0] = xz2.x(new WizardEvent.Init(wizardMode, profileListMode));
        FragmentNtripProfileWizardBinding saveBinding = getViewBinding();
        TextView actionSave = saveBinding.actionSave;
        // Save taps go through l with a 300 ms window on g03.b(), are filtered by SaveClickHandler
        // and are mapped by SaveEventMapper, both built with this fragment and binding.
        events[1] = new qp2(actionSave).l(300L, TimeUnit.MILLISECONDS, g03.b()).q(new SaveClickHandler<>(this, saveBinding)).y(new SaveEventMapper<>(this, saveBinding));
        FragmentNtripProfileWizardBinding binding = getViewBinding();
        TextInputEditText addressInput = binding.addressInput;
        // The combined form stream has seven sources: six text fields and the send-position
        // switch.
        tp2 addressChangeEvent = new tp2(addressInput);
        TextInputEditText portInput = binding.portInput;
        tp2 portChangeEvent = new tp2(portInput);
        TextInputEditText mountPointInput = binding.mountPointInput;
        tp2 mountPointChangeEvent = new tp2(mountPointInput);
        TextInputEditText profileNameInput = binding.profileNameInput;
        tp2 profileNameChangeEvent = new tp2(profileNameInput);
        TextInputEditText usernameInput = binding.usernameInput;
        tp2 usernameChangeEvent = new tp2(usernameInput);
        TextInputEditText passwordInput = binding.passwordInput;
        tp2 passwordChangeEvent = new tp2(passwordInput);
        Switch sendPositionToBase = binding.sendPositionToBaseSwitcher;
        sp2 switchObservable = new sp2(sendPositionToBase);
        // CombineFunction7 builds one form event from the latest value of each of the seven
        // sources, using this fragment and binding.
        CombineFunction7 combiner = new CombineFunction7<>(this, binding);
        // Each source and the combiner are passed to b13.b with their own message before they are
        // combined.
        b13.b(addressChangeEvent, "source1 is null");
        b13.b(portChangeEvent, "source2 is null");
        b13.b(mountPointChangeEvent, "source3 is null");
        b13.b(profileNameChangeEvent, "source4 is null");
        b13.b(usernameChangeEvent, "source5 is null");
        b13.b(passwordChangeEvent, "source6 is null");
        b13.b(switchObservable, "source7 is null");
        b13.b(combiner, "f is null");
        // Combines the latest values of all form fields into one event
        events[2] = xz2.i(new a13.d<>(combiner), qz2.e, addressChangeEvent, portChangeEvent, mountPointChangeEvent,
                profileNameChangeEvent, usernameChangeEvent, passwordChangeEvent, switchObservable).k(500L, TimeUnit.MILLISECONDS);
        // The relays let click handlers put WizardEvent values into the same store input as the
        // view streams.
        events[3] = actionRelay;
        events[4] = saveRelay;
        events[5] = cancelRelay;
        store.process(xz2.A(Arrays.asList(events)));
    }

    /**
     * Undoes n0: calls e() on this fragment's disposables and then on the view model's, before
     * Extensions.onFragmentStop.
     */
    @Override
    public void o0() {
        this.disposables.e();
        getViewModel().disposables.e();
        Extensions.onFragmentStop(this);
        I = true;
    }

    /**
     * Wires the back arrow, the delete button and the mount point container to ClickHandler modes
     * 0, 1 and 2. The container listener is set even without arguments, but mode 2 then does
     * nothing because the presenter is null.
     */
    @Override
    public void p0(View view, Bundle savedInstanceState) {
        super.p0(view, savedInstanceState);
        FragmentNtripProfileWizardBinding viewBinding = getViewBinding();
        // The title is set to the new-profile text here, whatever the wizard target.
        viewBinding.title.setText(D(R.string.ntrip_wizard_new_profile_title));
        ImageButton backArrow = viewBinding.backArrow;
        backArrow.setOnClickListener(new ClickHandler(0, this));
        viewBinding.deleteProfile.setOnClickListener(new ClickHandler(1, this));
        // Without a j_2 Bundle, wizardMode and profileListMode keep their Create and Manual
        // defaults, and no presenter is created.
        Bundle args = this.j_2;
        if (args != null) {
            // A missing target falls back to Create; Edit and Copy both carry the profileId that
            // the delete dialog needs.
            NtripClientTarget ntripClientTarget = (NtripClientTarget) args.getParcelable("wizard mode");
            if (ntripClientTarget == null) {
                ntripClientTarget = NtripClientTarget.Create.INSTANCE;
            }
            wizardMode = ntripClientTarget;
            if (ntripClientTarget instanceof NtripClientTarget.Edit) {
                profileId = ((NtripClientTarget.Edit) ntripClientTarget).profileId;
            } else if (ntripClientTarget instanceof NtripClientTarget.Copy) {
                profileId = ((NtripClientTarget.Copy) ntripClientTarget).profileId;
            }
            // A missing list mode falls back to Manual.
            NtripClientEditMode bundledMode = (NtripClientEditMode) args.getParcelable("ntrip profile list mode");
            profileListMode = bundledMode == null ? NtripClientEditMode.Manual.INSTANCE : bundledMode;
            // Gives the presenter a reference it can call for the current mount point, so it also
            // sees list picks made after it was built.
            final class MountPointReference extends sb3 implements ma3 {
                @Override
                public Object invoke() {
                    return NtripProfileWizardFragment.mountPointOf((NtripProfileWizardFragment) f_2);
                }

                public MountPointReference(NtripProfileWizardFragment fragment) {
                    super(0, fragment, NtripProfileWizardFragment.class, "getMountPoint", "getMountPoint()Ljava/lang/String;", 0);
                }
            }
            presenter = new NtripProfileWizardPresenter(getViewBinding(), profileListMode, new MountPointReference(this));
            // Visibility uses 0 for View.VISIBLE and 8 for View.GONE. Manual shows the mount point
            // text field, its hint label and the bottom divider and hides the picker container;
            // any other mode does the reverse.
            boolean manual = profileListMode instanceof NtripClientEditMode.Manual;
            viewBinding.mountpointContainer.setVisibility(!manual ? 0 : 8);
            viewBinding.mountPointInputLayout.setVisibility(manual ? 0 : 8);
            viewBinding.mountPointListHintLabel.setVisibility(manual ? 0 : 8);
            viewBinding.textFieldsBottomDivider.rootView.setVisibility(!manual ? 8 : 0);
        }
        viewBinding.mountpointContainer.setOnClickListener(new ClickHandler(2, this));
    }

    public final FragmentNtripProfileWizardBinding getBinding() {
        return getViewBinding();
    }

    /**
     * The binding is cast to FragmentNtripProfileWizardBinding, so any other kind throws
     * ClassCastException; after that it behaves as setMountPointText.
     */
    public final void setMountpoint(NtripProfileWizardBinding binding, String mountpoint) {
        setMountPointText((FragmentNtripProfileWizardBinding) binding, mountpoint);
    }

    /**
     * The delegate binds views through BindingFactory, with propertyDelegates[0] as the property
     * key.
     */
    public final FragmentNtripProfileWizardBinding getViewBinding() {
        return (FragmentNtripProfileWizardBinding) this.viewBindingDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * Reads the store from the lazy holder set up in the constructor.
     */
    public final DeviceSettingsStore getViewModel() {
        return (DeviceSettingsStore) this.viewModelDelegate.getValue();
    }

    /**
     * Holds nothing; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(pb3 marker) {
        }
    }

    /**
     * Supplies the owner producer for ViewModelInitializer; invoke wraps the fragment's l() result
     * and the fragment itself in a dv3.
     */
    public static final class ViewModelFactory extends ub3 implements ma3 {
        public final cv3 $this_viewModelFactory;

        @Override
        public Object invoke() {
            cv3 fragment = this.$this_viewModelFactory;
            return new dv3(fragment.l(), fragment);
        }

        public ViewModelFactory(cv3 fragment) {
            super(0);
            this.$this_viewModelFactory = fragment;
        }
    }

    /**
     * Builds FragmentNtripProfileWizardBinding from the fragment's root view by looking up each
     * required child by id in a fixed order.
     */
    public static final class BindingFactory extends sb3 implements xa3 {
        public static final BindingFactory INSTANCE = new BindingFactory();

        @Override
        public Object p(Object o) {
            View view = (View) o;
            // id always holds the view being looked up, so when a lookup returns null the code
            // below the nest reports that view's resource name.
            int id = R.id.actionBar;
            ConstraintLayout actionBar = (ConstraintLayout) view.findViewById(R.id.actionBar);
            if (actionBar != null) {
                id = R.id.actionSave;
                TextView actionSave = (TextView) view.findViewById(R.id.actionSave);
                if (actionSave != null) {
                    id = R.id.addressInput;
                    TextInputEditText addressInput = (TextInputEditText) view.findViewById(R.id.addressInput);
                    if (addressInput != null) {
                        id = R.id.addressInputLayout;
                        TextInputLayout addressInputLayout = (TextInputLayout) view.findViewById(R.id.addressInputLayout);
                        if (addressInputLayout != null) {
                            id = R.id.backArrow;
                            ImageButton backArrow = (ImageButton) view.findViewById(R.id.backArrow);
                            if (backArrow != null) {
                                id = R.id.backgroundView;
                                View backgroundView = view.findViewById(R.id.backgroundView);
                                if (backgroundView != null) {
                                    id = R.id.deleteProfile;
                                    TextView deleteProfile = (TextView) view.findViewById(R.id.deleteProfile);
                                    if (deleteProfile != null) {
                                        id = R.id.loadingProcess;
                                        View loadingProcessView = view.findViewById(R.id.loadingProcess);
                                        if (loadingProcessView != null) {
                                            // The loading view and the divider views are wrapped
                                            // in their own binding classes before being passed to
                                            // the constructor.
                                            LoadingViewBinding loadingProcess = LoadingViewBinding.bind(loadingProcessView);
                                            id = R.id.mountPointInput;
                                            TextInputEditText mountPointInput = (TextInputEditText) view.findViewById(R.id.mountPointInput);
                                            if (mountPointInput != null) {
                                                id = R.id.mountPointInputLayout;
                                                TextInputLayout mountPointInputLayout = (TextInputLayout) view.findViewById(R.id.mountPointInputLayout);
                                                if (mountPointInputLayout != null) {
                                                    id = R.id.mountPointListHintLabel;
                                                    TextView mountPointListHintLabel = (TextView) view.findViewById(R.id.mountPointListHintLabel);
                                                    if (mountPointListHintLabel != null) {
                                                        id = R.id.mountpointArrow;
                                                        ImageView mountpointArrow = (ImageView) view.findViewById(R.id.mountpointArrow);
                                                        if (mountpointArrow != null) {
                                                            id = R.id.mountpointContainer;
                                                            ConstraintLayout mountpointContainer = (ConstraintLayout) view.findViewById(R.id.mountpointContainer);
                                                            if (mountpointContainer != null) {
                                                                id = R.id.mountpointLabel;
                                                                TextView mountpointLabel = (TextView) view.findViewById(R.id.mountpointLabel);
                                                                if (mountpointLabel != null) {
                                                                    id = R.id.mountpointStatus;
                                                                    TextView mountpointStatus = (TextView) view.findViewById(R.id.mountpointStatus);
                                                                    if (mountpointStatus != null) {
                                                                        // The root view itself is the CoordinatorLayout, and
                                                                        // it is passed twice to the binding constructor.
                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                        id = R.id.passwordInput;
                                                                        TextInputEditText passwordInput = (TextInputEditText) view.findViewById(R.id.passwordInput);
                                                                        if (passwordInput != null) {
                                                                            id = R.id.passwordInputLayout;
                                                                            TextInputLayout passwordInputLayout = (TextInputLayout) view.findViewById(R.id.passwordInputLayout);
                                                                            if (passwordInputLayout != null) {
                                                                                id = R.id.portInput;
                                                                                TextInputEditText portInput = (TextInputEditText) view.findViewById(R.id.portInput);
                                                                                if (portInput != null) {
                                                                                    id = R.id.portInputLayout;
                                                                                    TextInputLayout portInputLayout = (TextInputLayout) view.findViewById(R.id.portInputLayout);
                                                                                    if (portInputLayout != null) {
                                                                                        id = R.id.profileNameInput;
                                                                                        TextInputEditText profileNameInput = (TextInputEditText) view.findViewById(R.id.profileNameInput);
                                                                                        if (profileNameInput != null) {
                                                                                            id = R.id.profileNameInputLayout;
                                                                                            TextInputLayout profileNameInputLayout = (TextInputLayout) view.findViewById(R.id.profileNameInputLayout);
                                                                                            if (profileNameInputLayout != null) {
                                                                                                id = R.id.scrollView;
                                                                                                ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);
                                                                                                if (scrollView != null) {
                                                                                                    id = R.id.sendPositionToBaseBottomDivider;
                                                                                                    View sendPositionToBaseBottomDividerView = view.findViewById(R.id.sendPositionToBaseBottomDivider);
                                                                                                    if (sendPositionToBaseBottomDividerView != null) {
                                                                                                    DividerViewBinding sendPositionToBaseBottomDivider = DividerViewBinding.bind(sendPositionToBaseBottomDividerView);
                                                                                                    id = R.id.sendPositionToBaseSubtitle;
                                                                                                    TextView sendPositionToBaseSubtitle = (TextView) view.findViewById(R.id.sendPositionToBaseSubtitle);
                                                                                                    if (sendPositionToBaseSubtitle != null) {
                                                                                                    id = R.id.sendPositionToBaseSwitcher;
                                                                                                    Switch sendPositionToBaseSwitcher = (Switch) view.findViewById(R.id.sendPositionToBaseSwitcher);
                                                                                                    if (sendPositionToBaseSwitcher != null) {
                                                                                                    id = R.id.sendPositionToBaseTitle;
                                                                                                    TextView sendPositionToBaseTitle = (TextView) view.findViewById(R.id.sendPositionToBaseTitle);
                                                                                                    if (sendPositionToBaseTitle != null) {
                                                                                                    id = R.id.sendPositionToBaseTopDivider;
                                                                                                    View sendPositionToBaseTopDividerView = view.findViewById(R.id.sendPositionToBaseTopDivider);
                                                                                                    if (sendPositionToBaseTopDividerView != null) {
                                                                                                    DividerViewBinding sendPositionToBaseTopDivider = DividerViewBinding.bind(sendPositionToBaseTopDividerView);
                                                                                                    id = R.id.textFields;
                                                                                                    ConstraintLayout textFields = (ConstraintLayout) view.findViewById(R.id.textFields);
                                                                                                    if (textFields != null) {
                                                                                                    id = R.id.textFieldsBottomDivider;
                                                                                                    View textFieldsBottomDividerView = view.findViewById(R.id.textFieldsBottomDivider);
                                                                                                    if (textFieldsBottomDividerView != null) {
                                                                                                    DividerViewBinding textFieldsBottomDivider = DividerViewBinding.bind(textFieldsBottomDividerView);
                                                                                                    id = R.id.title;
                                                                                                    TextView title = (TextView) view.findViewById(R.id.title);
                                                                                                    if (title != null) {
                                                                                                    id = R.id.topMountpointDivider;
                                                                                                    View topMountpointDividerView = view.findViewById(R.id.topMountpointDivider);
                                                                                                    if (topMountpointDividerView != null) {
                                                                                                    DividerViewBinding topMountpointDivider = DividerViewBinding.bind(topMountpointDividerView);
                                                                                                    id = R.id.usernameInput;
                                                                                                    TextInputEditText usernameInput = (TextInputEditText) view.findViewById(R.id.usernameInput);
                                                                                                    if (usernameInput != null) {
                                                                                                    id = R.id.usernameInputLayout;
                                                                                                    TextInputLayout usernameInputLayout = (TextInputLayout) view.findViewById(R.id.usernameInputLayout);
                                                                                                    if (usernameInputLayout != null) {
                                                                                                    // Reached only when every lookup above found its
                                                                                                    // view.
                                                                                                    return new FragmentNtripProfileWizardBinding(root, actionBar, actionSave, addressInput,
                                                                                                            addressInputLayout, backArrow, backgroundView, deleteProfile, loadingProcess,
                                                                                                            mountPointInput, mountPointInputLayout, mountPointListHintLabel, mountpointArrow, mountpointContainer,
                                                                                                            mountpointLabel, mountpointStatus, root, passwordInput, passwordInputLayout,
                                                                                                            portInput, portInputLayout, profileNameInput, profileNameInputLayout, scrollView,
                                                                                                            sendPositionToBaseBottomDivider, sendPositionToBaseSubtitle, sendPositionToBaseSwitcher, sendPositionToBaseTitle, sendPositionToBaseTopDivider, textFields,
                                                                                                            textFieldsBottomDivider, title, topMountpointDivider, usernameInput, usernameInputLayout);
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if passwordInput is absent, id is still R.id.passwordInput here and the
            // exception message names that resource.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Passes the name and signature of FragmentNtripProfileWizardBinding.bind to the base, so
         * the reference describes that function.
         */
        public BindingFactory() {
            super(1, FragmentNtripProfileWizardBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentNtripProfileWizardBinding;", 0);
        }
    }
}
