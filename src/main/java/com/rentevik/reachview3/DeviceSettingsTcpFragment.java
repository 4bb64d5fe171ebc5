/*
 * Screen for editing one TCP link as a server or a client. onViewCreated reads the settings, io
 * resource and TCP type from the arguments, fills the address, port and format fields through
 * bindTcpSettings, and wires the views into three relays. onStart renders the view model's states
 * and gives it one merged event stream that opens with a ResourceUpdate; onStop clears both sets
 * of subscriptions. ioType has to be set in onViewCreated before onStart runs, because isTcpServer
 * reads it lazily.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class DeviceSettingsTcpFragment extends BaseFragment implements BackPressHandler2, BackPressHandler {

    /**
     * Values of the "TCP type" argument that onViewCreated maps to server or client; any other
     * value triggers a back-press reset.
     */
    private static final String TCP_SERVER_TYPE = "tcpsvr";

    private static final String TCP_CLIENT_TYPE = "tcpcli";

    public static final Companion Companion = new Companion(null);

    /**
     * Property key that getBinding passes to viewBindingDelegate, describing the viewBinding
     * getter and its binding type.
     */
    public static final KProperty[] viewBindingProperties = {StringBuilders.property(
            DeviceSettingsTcpFragment.class, "viewBinding",
            "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsTcpBinding;", 0
    )};

    public DeviceSettingsScreenStatus screenStatus;

    /**
     * Settings from the arguments; also the baseline given to the back arrow listener, the input
     * combiner and the settings mapper.
     */
    public Configuration.TCP tcpSettings;

    /**
     * Set only in onViewCreated, from the TCP type argument.
     */
    public IOType ioType;

    /**
     * Falls back to CorrectionInput when the argument is absent; decides whether the format group
     * is shown.
     */
    public IOResourceUser ioResource;

    public Snackbar snackbar;

    public final FragmentViewBindingDelegate viewBindingDelegate;

    /**
     * Holds the view-state subscription made in onStart; cleared in onStop.
     */
    public final CompositeDisposable disposables;

    public final Lazy viewModelLazy;

    public final Lazy isTcpServer;

    /**
     * Fed by save-button clicks after throttling and mapping in onViewCreated.
     */
    public final EventChannel2<IOConfigEvent> inputChanges;

    /**
     * Fed by settings events built from the three text fields.
     */
    public final EventChannel2<IOConfigEvent> saveRelay;

    /**
     * Fed with Reset events by handleBackPress.
     */
    public final EventChannel2<IOConfigEvent.Reset> backRelay;

    public DeviceSettingsTcpFragment() {
        super(R.layout.fragment_device_settings_tcp, false, 2);
        LazyMode mode = LazyMode.NONE;

        // Created on the first getViewModel call, through ViewModelLazyInit with this fragment as
        // owner.
        this.viewModelLazy = CollectionUtils.lazy(
                mode, new ViewModelLazyInit(this, (Qualifier) null, (Function0) null, new ViewModelOwnerProvider(this), (Function0) null)
        );

        // Binds the layout through ViewBindingInflater, which throws if any required view is
        // missing.
        this.viewBindingDelegate = new FragmentViewBindingDelegate(this, ViewBindingInflater.INSTANCE);
        this.disposables = new CompositeDisposable();
        this.inputChanges = new EventChannel2();
        this.saveRelay = new EventChannel2();
        this.backRelay = new EventChannel2();

        // Tells whether this screen edits a TCP server rather than a client.
        final class TcpServerCheck extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return DeviceSettingsTcpFragment.this.ioType instanceof IOType.TCPServer;
            }

            TcpServerCheck() {
                super(0);
            }
        }
        // Computed once on first read, so its answer is fixed by whatever ioType holds then;
        // onStart reads it after onViewCreated has set ioType.
        this.isTcpServer = CollectionUtils.lazy(mode, new TcpServerCheck());
    }

    public static final String getFormatText(DeviceSettingsTcpFragment fragment) {
        return fragment.getBinding().formatText.getText().toString();
    }

    public final FragmentDeviceSettingsTcpBinding getBinding() {
        return (FragmentDeviceSettingsTcpBinding) this.viewBindingDelegate.getBinding(this, viewBindingProperties[0]);
    }

    public final DeviceSettingsTcpViewModel getViewModel() {
        return (DeviceSettingsTcpViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Ends the loading state, then copies config into the fields, rewriting each one only when its
     * text differs so an unchanged field keeps its cursor. For example, port 9001 against field
     * text "9001" compares equal as strings and is left alone. A null config only ends the loading
     * state.
     */
    public final void bindTcpSettings(Configuration.TCP config) {
        FragmentDeviceSettingsTcpBinding binding = this.getBinding();

        ViewUtils.show(binding.actionSave);
        binding.backArrow.setEnabled(true);
        binding.loadingProcess.root.setVisibility(View.GONE);

        boolean changed;
        if (config != null) {
            if (this.ioType instanceof IOType.TCPServer) {
                // For a server the address is pinned to localhost and its input hidden.
                binding.addressInput.setText("localhost");

                binding.addressInputLayout.setVisibility(View.GONE);
            }

            TextInputEditText port = binding.portInput;
            String newPort = String.valueOf(config.port);

            changed = !Equality2.areEqual(newPort, String.valueOf(port.getText()));
            if (changed) {
                port.setText(newPort);
                // Places the cursor after the new text.
                port.setSelection(newPort.length());
            }

            TextView format = binding.formatText;
            String newFormat = String.valueOf(config.format);

            changed = !Equality2.areEqual(format.getText().toString(), newFormat);
            if (changed) {
                format.setText(newFormat);
            }

            if (this.ioType instanceof IOType.TCPClient) {
                TextInputEditText addressInput = binding.addressInput;

                String addressInputText = String.valueOf(addressInput.getText());

                String newAddress = config.address;

                changed = !Equality2.areEqual(newAddress, addressInputText);
                if (changed) {
                    addressInput.setText(newAddress);
                    String address = config.address;

                    // With a null address the cursor goes to position 0.
                    addressInput.setSelection(address != null ? address.length() : 0);
                }
            }
        }

    }

    public final void setErrorText(TextInputLayout view, String errorText) {
        // The error display is on only for non-null, non-blank text, so null or blank text turns
        // the error off.
        view.setErrorEnabled(!(errorText == null || StringExtensionsKt.isBlank(errorText)));
        view.setError(errorText);
    }

    @Override
    public boolean handleBackPress() {
        // The Reset reaches the view model through backRelay, which onStart merges into its event
        // stream.
        this.backRelay.emit(IOConfigEvent.Reset.instance);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        CollectionUtils.attach(this);
        CompositeDisposable disposables = this.disposables;

        // States are observed on the main thread and drawn by ViewStateRenderer; the subscription
        // is added to disposables so onStop can cancel it.
        ActionResult textChanges = this.getViewModel().viewStates.observeOn(Schedulers.mainThread());
        ViewStateRenderer showErrors = new ViewStateRenderer(this);
        disposables.add(textChanges.subscribe(new ConsumerAdapter(showErrors), Actions.DEFAULT_ERROR_HANDLER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));

        DeviceSettingsTcpViewModel viewModel = this.getViewModel();

        // The stream starts with a single ResourceUpdate carrying the server flag and io resource,
        // followed by whatever the three relays emit.
        List<ActionResult> events = Arrays.asList(new ActionResult[]{ActionResult.just(new IOConfigEvent.ResourceUpdate((Boolean) this.isTcpServer.getValue(), this.ioResource)), this.saveRelay, this.inputChanges, this.backRelay});
        viewModel.processEvents(ActionResult.merge(events));
    }

    @Override
    public void onStop() {
        super.onStop();
        CollectionUtils.detach(this);
        // Clears both this fragment's and the view model's subscriptions, so the next onStart
        // subscribes afresh.
        this.disposables.clear();
        this.getViewModel().disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String type;
        Bundle arguments = this.arguments;
        if (arguments != null) {
            type = "tcp settings";
            // A missing key gives null settings, which bindTcpSettings handles by only ending the
            // loading state.
            this.tcpSettings = (Configuration.TCP) arguments.getParcelable(type);

            type = "io resource arg";
            IOResourceUser ioResourceArg = (IOResourceUser) arguments.getParcelable(type);

            // Records whether the TCP type matched a known value.
            boolean ioType = false;
            if (ioResourceArg == null) {
                ioResourceArg = IOResourceUser.CorrectionInput.INSTANCE;
            }

            this.ioResource = ioResourceArg;

            type = "TCP type";
            // The same variable now holds the argument's value instead of its key.
            type = arguments.getString(type);

            if (type != null) {
                // The hash picks a candidate branch and equals confirms it, so only the exact
                // strings tcpsvr and tcpcli set ioType.
                int hash = type.hashCode();
                if (hash != -879122017) {
                    if (hash == -879106322 && type.equals(TCP_SERVER_TYPE)) {
                        this.ioType = IOType.TCPServer.INSTANCE;
                        ioType = true;
                    }
                } else if (type.equals(TCP_CLIENT_TYPE)) {
                    this.ioType = IOType.TCPClient.INSTANCE;
                    ioType = true;
                }
            }

            if (!ioType) {
                // An unknown or missing type emits a Reset, as if back had been pressed.
                this.handleBackPress();
            }
        }

        Configuration.TCP tcpSettings = this.tcpSettings;

        FragmentDeviceSettingsTcpBinding binding = this.getBinding();
        // The back arrow listener receives the settings as passed in the arguments.
        binding.backArrow.setOnClickListener(new BackArrowClickListener(this, tcpSettings));

        TextView header = binding.title;

        type = getString(this.ioType.getDisplayNameResId());

        header.setText(type);

        FragmentDeviceSettingsTcpBinding binding_ = this.getBinding();

        // Container and arrow get the same listener class, told apart by its first argument.
        binding_.formatContainer.setOnClickListener(new ClickListener(0, binding_));
        binding_.formatArrow.setOnClickListener(new ClickListener(1, binding_));

        this.bindTcpSettings(tcpSettings);

        if (this.ioType instanceof IOType.TCPServer) {
            binding.addressInput.setText("localhost");
            binding.addressInputLayout.setVisibility(View.GONE);
        }
        if (this.ioType instanceof IOType.TCPServer) {
            binding.addressInput.setText("localhost");
            binding.addressInputLayout.setVisibility(View.GONE);
        }

        View formatGroup = binding.formatGroup;

        // The format section is shown only for position outputs.
        int formatGroupVisibility = 0;
        if (!(this.ioResource instanceof IOResourceUser.PositionOutput1 || this.ioResource instanceof IOResourceUser.PositionOutput2)) {
            formatGroupVisibility = 8;
        }

        // 0 is the value of View.VISIBLE and 8 of View.GONE.
        formatGroup.setVisibility(formatGroupVisibility);

        TextView actionSave = binding.actionSave;

        // Clicks are throttled with a 300 ms window on the main thread, then mapped and pushed
        // into inputChanges.
        ActionResult saveClicks = new ViewClicksObservable(actionSave).throttle(300L, TimeUnit.MILLISECONDS, Schedulers.mainThread());
        saveClicks.map(UnitToStateMapper.INSTANCE).subscribeWith(this.inputChanges);

        TextChangesObservable addressChanges = new TextChangesObservable(binding.addressInput);
        TextChangesObservable portChanges = new TextChangesObservable(binding.portInput);
        TextChangesObservable formatChanges = new TextChangesObservable(binding.formatText);

        // combineLatest emits only after each field has emitted once, then on every change;
        // TcpSettingsMapper turns each combined value into settings events for saveRelay.
        ActionResult.combineLatest(
                addressChanges, portChanges, formatChanges,
                new TcpInputCombiner<>(this, tcpSettings)).flatMap(new TcpSettingsMapper<>(this, tcpSettings)).subscribeWith(this.saveRelay);
    }

    /**
     * Has no members; the constructor's marker argument is not read.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
