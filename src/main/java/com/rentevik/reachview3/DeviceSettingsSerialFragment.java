/*
 * Screen for editing one device's serial settings: port, baud rate and format. onViewCreated reads
 * the arguments, wires the clicks and the port list, fills the fields from any passed serial
 * configuration, and merges port choices with baud-rate and format text changes into stateRelay.
 * onStart, which Android runs after onViewCreated, subscribes render to the view model's states on
 * the main scheduler. It then hands the view model an Initialize action built from ioResource,
 * merged with the ports, state and back-press relays. onStop undoes both, and render draws each
 * state onto the loading view, Save button, port rows and error snackbar.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.SerialDevice;
import com.rentevik.reachview3.entities.device.configuration.SerialPort;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;

public final class DeviceSettingsSerialFragment extends BaseFragment implements BackPressHandler2, BackPressHandler, StateRenderer.Screen {
    /**
     * Property reference passed to the binding delegate as the key for the view binding in
     * getBinding.
     */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[]{StringBuilders.propertyRef(DeviceSettingsSerialFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsSerialBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    /**
     * Argument bundle keys read in onViewCreated; a missing device type or API version string
     * falls back to an empty string.
     */
    private static final String DEVICE_API_VERSION_ARG = "device api version";
    private static final String DEVICE_TYPE_ARG = "device type";
    private static final String IO_RESOURCE_ARG = "io resource arg";
    private static final String SERIAL_SETTINGS_ARG = "serial settings";
    /**
     * Holds the state subscription made in onStart and is cleared in onStop, so each start
     * subscribes afresh.
     */
    public final DisposableBag disposables;
    /** The text fields' stream, kept from onViewCreated until onDestroyView. */
    public final DisposableBag viewDisposables = new DisposableBag();
    /**
     * Carries back presses to the view model; it is one of the relays merged into the actions in
     * onStart.
     */
    public final EventChannel2<SerialSettingsAction.BackPressed> actionRelay = new EventChannel2<>();
    /**
     * Stays null until onViewCreated finds arguments, and render skips the row update while it is
     * null.
     */
    public SerialPortAdapter adapter;
    public final FragmentViewBindingDelegate bindingDelegate = new FragmentViewBindingDelegate(this, SerialBindingFactory.INSTANCE);
    /**
     * Set in onViewCreated from the arguments, defaulting to CorrectionInput when absent, and used
     * for the Initialize action and the format row's visibility.
     */
    public IOResourceUser ioResource;
    /**
     * Merged into the view model's actions in onStart alongside stateRelay and actionRelay.
     */
    public final EventChannel2<SerialSettingsAction> portsRelay;
    /**
     * Port choices, published by applySerialSettings and feeding the first input of the combined
     * field stream.
     */
    public final ActionBus<SerialPort> portSelectRelay = new ActionBus<>();
    /**
     * Receives each combined port, baud-rate and format update and passes it to the view model
     * through the merge in onStart.
     */
    public final EventChannel2<SerialSettingsAction> stateRelay;
    /**
     * Latest error snackbar; each Error state replaces it with a new one.
     */
    public Snackbar snackbar;
    /**
     * Resolves the SerialSettingsViewModel on the first getViewModel call, scoped to this
     * fragment's view-model store.
     */
    public final LazyValue viewModelLazy;

    /**
     * Builds the screen's view binding from the inflated root by looking up every required child.
     */
    public static final class SerialBindingFactory extends FunctionRef implements Transform {
        public static final SerialBindingFactory INSTANCE = new SerialBindingFactory();

        public SerialBindingFactory() {
            super(1, FragmentDeviceSettingsSerialBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsSerialBinding;", 0);
        }

        @Override
        public Object invoke(Object o) {
            View view = (View) o;
            // Id of the view looked up last; reported when the lookup fails
            int missingId = R.id.actionBar;
            // Each step records the id it is about to look up, so breaking out of the block leaves
            // missingId naming the first absent view; for example, with no backArrow the message
            // names that id's resource.
            lookup:
            {
                ConstraintLayout actionBar = (ConstraintLayout) view.findViewById(R.id.actionBar);
                if (actionBar == null) {
                    break lookup;
                }
                missingId = R.id.actionSave;
                TextView actionSave = (TextView) view.findViewById(R.id.actionSave);
                if (actionSave == null) {
                    break lookup;
                }
                missingId = R.id.backArrow;
                ImageButton backArrow = (ImageButton) view.findViewById(R.id.backArrow);
                if (backArrow == null) {
                    break lookup;
                }
                missingId = R.id.baudRate;
                TextView baudRate = (TextView) view.findViewById(R.id.baudRate);
                if (baudRate == null) {
                    break lookup;
                }
                missingId = R.id.baudRateArrow;
                ImageView baudRateArrow = (ImageView) view.findViewById(R.id.baudRateArrow);
                if (baudRateArrow == null) {
                    break lookup;
                }
                missingId = R.id.baudRateBottomDivider;
                View baudRateBottomDividerView = view.findViewById(R.id.baudRateBottomDivider);
                if (baudRateBottomDividerView == null) {
                    break lookup;
                }
                // Included layouts are wrapped by their own binding's bind before the next lookup.
                DividerBinding baudRateBottomDivider = DividerBinding.bind(baudRateBottomDividerView);
                missingId = R.id.baudRateContainer;
                ConstraintLayout baudRateContainer = (ConstraintLayout) view.findViewById(R.id.baudRateContainer);
                if (baudRateContainer == null) {
                    break lookup;
                }
                missingId = R.id.baudRateLabel;
                TextView baudRateLabel = (TextView) view.findViewById(R.id.baudRateLabel);
                if (baudRateLabel == null) {
                    break lookup;
                }
                missingId = R.id.baudRateTopDivider;
                View baudRateTopDividerView = view.findViewById(R.id.baudRateTopDivider);
                if (baudRateTopDividerView == null) {
                    break lookup;
                }
                DividerBinding baudRateTopDivider = DividerBinding.bind(baudRateTopDividerView);
                missingId = R.id.formatArrow;
                ImageView formatArrow = (ImageView) view.findViewById(R.id.formatArrow);
                if (formatArrow == null) {
                    break lookup;
                }
                missingId = R.id.formatContainer;
                ConstraintLayout formatContainer = (ConstraintLayout) view.findViewById(R.id.formatContainer);
                if (formatContainer == null) {
                    break lookup;
                }
                missingId = R.id.formatDivider;
                View formatDividerView = view.findViewById(R.id.formatDivider);
                if (formatDividerView == null) {
                    break lookup;
                }
                DividerBinding formatDivider = DividerBinding.bind(formatDividerView);
                missingId = R.id.formatLabel;
                TextView formatLabel = (TextView) view.findViewById(R.id.formatLabel);
                if (formatLabel == null) {
                    break lookup;
                }
                missingId = R.id.formatText;
                TextView formatText = (TextView) view.findViewById(R.id.formatText);
                if (formatText == null) {
                    break lookup;
                }
                missingId = R.id.loadingProcess;
                View loadingProcessView = view.findViewById(R.id.loadingProcess);
                if (loadingProcessView == null) {
                    break lookup;
                }
                LoadingProcessBinding loadingProcess = LoadingProcessBinding.bind(loadingProcessView);
                missingId = R.id.portBottomDivider;
                View portBottomDividerView = view.findViewById(R.id.portBottomDivider);
                if (portBottomDividerView == null) {
                    break lookup;
                }
                DividerBinding portBottomDivider = DividerBinding.bind(portBottomDividerView);
                missingId = R.id.portLabel;
                TextView portLabel = (TextView) view.findViewById(R.id.portLabel);
                if (portLabel == null) {
                    break lookup;
                }
                missingId = R.id.portList;
                RecyclerView portList = (RecyclerView) view.findViewById(R.id.portList);
                if (portList == null) {
                    break lookup;
                }
                missingId = R.id.portTopDivider;
                View portTopDividerView = view.findViewById(R.id.portTopDivider);
                if (portTopDividerView == null) {
                    break lookup;
                }
                DividerBinding portTopDivider = DividerBinding.bind(portTopDividerView);
                // The root is only cast, not looked up, so a root that is not a CoordinatorLayout
                // throws ClassCastException instead of the missing-view error.
                CoordinatorLayout root = (CoordinatorLayout) view;
                missingId = R.id.title;
                TextView title = (TextView) view.findViewById(R.id.title);
                if (title == null) {
                    break lookup;
                }
                return new FragmentDeviceSettingsSerialBinding(root, actionBar, actionSave, backArrow,
                        baudRate, baudRateArrow, baudRateBottomDivider, baudRateContainer, baudRateLabel,
                        baudRateTopDivider, formatArrow, formatContainer, formatDivider, formatLabel,
                        formatText, loadingProcess, portBottomDivider, portLabel, portList, portTopDivider,
                        root, title);
            }
            // Reached only through a break, so missingId holds the failed id.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }

    /**
     * Passes the layout to the base fragment and sets up the view model lookup lazily, so nothing
     * is resolved until getViewModel runs.
     */
    public DeviceSettingsSerialFragment() {
        super(R.layout.fragment_device_settings_serial, false, 2);
        // Supplies the owner for resolution: this fragment's ViewModelStore paired with the
        // fragment itself.
        final NoArgFunction ownerProvider = new NoArgFunction() {
            @Override
            public Object invoke() {
                return new ViewModelHost(DeviceSettingsSerialFragment.this.getViewModelStore(), DeviceSettingsSerialFragment.this);
            }
        };
        this.viewModelLazy = CollectionUtils.lazyOf(LazyMode.NONE, new NoArgFunction() {
            @Override
            public Object invoke() {
                return ViewModelResolver.resolve(DeviceSettingsSerialFragment.this, null, null, ownerProvider,
                        ClassRefs.of(SerialSettingsViewModel.class), null);
            }
        });
        this.disposables = new DisposableBag();
        this.stateRelay = new EventChannel2<>();
        this.portsRelay = new EventChannel2<>();
    }

    /**
     * A port held by another IO user shows that user on its row and keeps Save off; a running save
     * shows the loading view; a refused or failed one shows why.
     */
    @Override
    public void render(State state) {
        SerialSettingsState serialState = (SerialSettingsState) state;
        FragmentDeviceSettingsSerialBinding binding = getBinding();
        com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus status = serialState.status;
        // 0 is View.VISIBLE and 8 is View.GONE, so the loading view shows only for a Loading
        // status.
        binding.loadingProcess.root.setVisibility(status instanceof com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus.Loading ? 0 : 8);
        // Save is enabled only when the state reports no conflicting user of the port.
        binding.actionSave.setEnabled(serialState.conflict == null);
        if (this.adapter != null) {
            ArrayList<SerialDevice> rows = new ArrayList<>();
            for (SerialDevice row : this.adapter.getItems()) {
                // Rows are rebuilt from the adapter's current items rather than from
                // SerialPort.values(), keeping their existing order.
                boolean chosen = row.serialPort == serialState.port;
                // Only the chosen row carries the conflict, and its last flag is true only when
                // that conflict exists; for example, ports A, B, C with state port B and conflict
                // X yield (false, A, null, false), (true, B, X, true), (false, C, null, false).
                rows.add(new SerialDevice(chosen, row.serialPort, chosen ? serialState.conflict : null, chosen && serialState.conflict != null));
            }
            // Items are replaced only when the rebuilt list differs by equals, so an unchanged
            // state does not reset the adapter.
            if (!rows.equals(this.adapter.getItems())) {
                this.adapter.items.setValue(this.adapter, SerialPortAdapter.properties[0], rows);
            }
        }
        // Every rendered Error status shows a new snackbar, so the same error state rendered twice
        // shows it twice.
        if (status instanceof com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus.Error) {
            String message = ((com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus.Error) status).message;
            // A null message falls back to the configuration_apply_error string; the snackbar is
            // anchored on the binding's serialRoot view.
            this.snackbar = Snackbar.make(binding.serialRoot, message != null ? message : getString(R.string.configuration_apply_error), Snackbar.LENGTH_LONG);
            this.snackbar.show();
        }
    }

    /**
     * Forces the lazy, so the first call resolves the view model against the fragment's store.
     */
    public final SerialSettingsViewModel getViewModel() {
        return (SerialSettingsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Delegates to the binding delegate, which uses SerialBindingFactory to bind the fragment's
     * view.
     */
    public final FragmentDeviceSettingsSerialBinding getBinding() {
        return (FragmentDeviceSettingsSerialBinding) this.bindingDelegate.getBinding(this, delegatedProperties[0]);
    }

    /**
     * Writes the baud rate and format into their text views and, when a port is known, publishes
     * it so the combined field stream has a port value; a null port leaves portSelectRelay
     * untouched.
     */
    public final void applySerialSettings(int i, SerialPort serialPort, String str) {
        setTextIfChanged(getBinding().baudRate, i);
        setTextIfChanged(getBinding().formatText, str);
        if (serialPort != null) {
            this.portSelectRelay.publish(serialPort);
        }
    }

    /**
     * Compares string forms, so an int 9600 against the text 9600 counts as equal and setText is
     * not called; a null obj compares as the string null.
     */
    public final void setTextIfChanged(TextView textView, Object obj) {
        if (!Equality2.areEqual(textView.getText().toString(), String.valueOf(obj))) {
            textView.setText(String.valueOf(obj));
        }
    }

    /**
     * Always returns true after publishing BackPressed, leaving the reaction to the view model.
     */
    @Override
    public boolean handleBackPress() {
        this.actionRelay.publish(SerialSettingsAction.BackPressed.INSTANCE);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with detachHandler in onStop.
        CollectionUtils.attachHandler(this);
        DisposableBag compositeDisposable = this.disposables;
        // States are observed on the main scheduler because render touches views.
        ActionResult stateUpdates = getViewModel().states.observeOn(UiSchedulers.main());
        StateRenderer renderState = new StateRenderer(this);
        // Errors go to Actions.ERROR_CONSUMER; the subscription lands in disposables for onStop to
        // clear.
        compositeDisposable.add(stateUpdates.subscribe(new StateConsumerAdapter(renderState), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
        // The actions are one Initialize carrying ioResource, set by onViewCreated when arguments
        // exist, merged with whatever the three relays emit.
        getViewModel().processActions(CollectionUtils.merge(Arrays.asList(new ActionResult[]{ActionResult.just(new SerialSettingsAction.Initialize(this.ioResource)), this.portsRelay, this.stateRelay, this.actionRelay})));
    }

    @Override
    public void onStop() {
        // Clears this fragment's subscription and also the view model's disposables, so both
        // sides' subscriptions end together; the next onStart sets them up again.
        this.disposables.clear();
        getViewModel().disposables.clear();
        CollectionUtils.detachHandler(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the field stream, which was built on this view's text views,
        // ends with them.
        this.viewDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Does all setup inside the arguments check, so with no arguments the listeners, adapter and
     * field stream are never created.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = this.mArguments;
        if (arguments != null) {
            IOResourceUser parcelable = (IOResourceUser) arguments.getParcelable(IO_RESOURCE_ARG);
            // An absent IO resource argument falls back to CorrectionInput.
            if (parcelable == null) {
                parcelable = IOResourceUser.CorrectionInput.INSTANCE;
            }
            this.ioResource = parcelable;
            // An absent device type arrives as an empty string and is resolved by
            // DeviceType.Companion.getByType.
            DeviceType deviceType = DeviceType.Companion.getByType(arguments.getString(DEVICE_TYPE_ARG, ""));
            String string = arguments.getString(DEVICE_API_VERSION_ARG, "");
            // May be null; then the port list and text fields stay unfilled.
            Configuration.Serial serial = (Configuration.Serial) arguments.getParcelable(SERIAL_SETTINGS_ARG);
            FragmentDeviceSettingsSerialBinding binding = getBinding();
            binding.backArrow.setOnClickListener(new BackClickListener(this, deviceType, string, serial));
            // The adapter takes the device type and routes row clicks through PortClickCallback.
            this.adapter = new SerialPortAdapter(new PortClickCallback(this), deviceType);
            FragmentDeviceSettingsSerialBinding binding2 = getBinding();
            binding2.baudRateContainer.setOnClickListener(new BaudRateContainerClickListener(binding2));
            binding2.baudRateArrow.setOnClickListener(new BaudRateArrowClickListener(binding2, this, deviceType, string));
            FragmentDeviceSettingsSerialBinding binding3 = getBinding();
            binding3.formatContainer.setOnClickListener(new ClickHandler2(0, binding3));
            binding3.formatArrow.setOnClickListener(new ClickHandler2(1, binding3));
            RecyclerView recyclerView = binding.portList;
            // 1 is LinearLayoutManager.VERTICAL, and false keeps the layout unreversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            recyclerView.addItemDecoration(new DividerDecoration(0, 1));
            recyclerView.setAdapter(this.adapter);
            View view2 = binding.formatContainer;
            IOResourceUser.Companion companion2 = IOResourceUser.Companion;
            IOResourceUser iOResourceUser = this.ioResource;
            boolean z = false;
            if (companion2 == null) {
                throw null;
            } else if (iOResourceUser instanceof IOResourceUser.PositionOutput1 || (iOResourceUser instanceof IOResourceUser.PositionOutput2)) {
                z = true;
            }
            // The format row is shown only for position outputs
            view2.setVisibility(z ? 0 : 8);
            // Save and back both get the device type, API version string and original serial
            // configuration.
            binding.actionSave.setOnClickListener(new SaveClickListener(this, deviceType, string, serial));
            if (serial != null) {
                ArrayList list = new ArrayList<>();
                SerialPort serialPort = null;
                // One row per SerialPort value, checked when its displayName equals serial.device;
                // with a null device no row is checked.
                for (SerialPort serialPort2 : SerialPort.values()) {
                    list.add(new SerialDevice(Equality2.areEqual(serial.device, serialPort2.displayName), serialPort2, null, null, 12));
                }
                int i = serial.baudRate;
                String str = serial.device;
                // The port is looked up by display name only when device is non-null; otherwise
                // null is passed and no port is published.
                if (str != null) {
                    serialPort = SerialPort.Companion.fromDisplayName(str);
                }
                // Text fields are filled before the rows are installed, and the passed port seeds
                // portSelectRelay.
                applySerialSettings(i, serialPort, serial.format);
                SerialPortAdapter serialPortAdapter = this.adapter;
                if (serialPortAdapter != null) {
                    serialPortAdapter.items.setValue(serialPortAdapter, SerialPortAdapter.properties[0], list);
                }
            }
            TextView textView = binding.baudRate;
            TextChangesObservable baudRateChanges = new TextChangesObservable(textView);
            TextView textView2 = binding.formatText;
            // Combines the latest port choice with text changes from the baud-rate and format
            // views and forwards each combination to stateRelay, from which the merge in onStart
            // carries it to the view model.
            this.viewDisposables.add(ActionResult.combineLatest(this.portSelectRelay, baudRateChanges, new TextChangesObservable(textView2), new SerialStateCombiner<>()).subscribe(this.stateRelay::accept));
        }
    }
}
