/*
 * Screen fragment that lists the input channels for one IO resource user and lets the user pick a
 * channel, edit one, switch the input off or go back. Taps from the two list adapters and the back
 * arrow become channel list events posted into separate event channels. onStart merges those
 * channels with a leading Setup event and hands the result to the view model's connect call, and
 * it renders the view model's state stream back onto the screen on the main thread. The IO user
 * comes from the fragment arguments and falls back to correction input. onStop clears the
 * subscriptions and effects, and the next onStart connects again.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;

public final class IOChannelListInputFragment extends BaseFragment implements BackPressHandler, StateRenderer.Screen {
    /**
     * Property reference passed as the key when getBinding asks the view binding delegate for the
     * binding.
     */
    public static final PropertyRef[] delegatedProperties = {StringBuilders.property(IOChannelListInputFragment.class, "viewBinding",
            "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsIoUserChannelListInputBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    public static final Companion COMPANION = Companion;
    /**
     * Snackbar from the most recent error render; kept so that a later non-error render can
     * dismiss it, and null when none is held.
     */
    public Snackbar snackbar;
    public final ChannelListAdapter channelAdapter;
    /**
     * Carries the Select, Edit and SwitchOff events raised from the channel and switch-off
     * adapters.
     */
    public final EventChannel<ChannelListEvent> channelEvents;
    public final EventChannel<ChannelListEvent> outputEvents;
    public final EventChannel<ChannelListEvent> switchEvents;
    /**
     * View model resolved lazily through ViewModelCreator on the first getViewModel call.
     */
    public final Lazy viewModel;
    /**
     * Posted to in onStart to request the initial load.
     */
    public final EventChannel<ChannelListEvent> initEvents;
    /**
     * Receives the Back events posted by handleBackPress.
     */
    public final EventChannel<ChannelListEvent> backEvents;
    /**
     * IO user resolved lazily from the fragment arguments; see IoResourceUserProvider.
     */
    public final Lazy ioResourceUser;
    public final SwitchOffAdapter switchOffAdapter;
    public final FragmentViewBindingDelegate viewBindingDelegate;
    /**
     * Holds the state stream subscription made in onStart; cleared in onStop.
     */
    public final CompositeDisposable disposables;

    public IOChannelListInputFragment() {
        super(R.layout.fragment_device_settings_io_user_channel_list_input, false, 2);
        LazyMode mode = LazyMode.NONE;
        ViewModelFactoryProvider ownerProducer = new ViewModelFactoryProvider(this);
        this.viewModel = CollectionUtils.lazy(mode, new ViewModelCreator(this, null, null, ownerProducer, null));
        this.viewBindingDelegate = new FragmentViewBindingDelegate(this, LayoutBinder.INSTANCE);
        this.disposables = new CompositeDisposable();
        this.initEvents = new EventChannel<>();
        this.channelEvents = new EventChannel<>();
        this.outputEvents = new EventChannel<>();
        this.switchEvents = new EventChannel<>();
        this.backEvents = new EventChannel<>();
        // Function given to the channel adapter; invoking it with a channel item forwards to
        // selectChannel, which posts a Select event.
        final class ChannelSelectFunction extends FunctionReference implements Transform {
            @Override
            public Object invoke(Object o) {
                IOChannelItem item = (IOChannelItem) o;
                IOChannelListInputFragment.selectChannel((IOChannelListInputFragment) receiver, item);
                return Unit.INSTANCE;
            }

            public ChannelSelectFunction(IOChannelListInputFragment fragment) {
                super(1, fragment, IOChannelListInputFragment.class, "onIOChannelSelect",
                        "onIOChannelSelect(Lcom/rentevik/reachview3/entities/device/configuration/IOChannelItem;)V", 0);
            }
        }
        // Function for the adapter's edit action; it posts an Edit event that carries the item's
        // IO type.
        final class ChannelEditFunction extends FunctionReference implements Transform {
            @Override
            public Object invoke(Object o) {
                IOChannelItem item = (IOChannelItem) o;
                ((IOChannelListInputFragment) receiver).channelEvents.post(new ChannelListEvent.Edit(item.ioType));
                return Unit.INSTANCE;
            }

            public ChannelEditFunction(IOChannelListInputFragment fragment) {
                super(1, fragment, IOChannelListInputFragment.class, "editIOChannel",
                        "editIOChannel(Lcom/rentevik/reachview3/entities/device/configuration/IOChannelItem;)V", 0);
            }
        }
        // Both callbacks hold this fragment as their receiver, so item taps in the adapter reach
        // this fragment's channelEvents.
        this.channelAdapter = new ChannelListAdapter(new ChannelSelectFunction(this), new ChannelEditFunction(this));
        // Callback for the switch-off row; it runs switchOff on the receiving fragment.
        final class SwitchOffFunction extends FunctionReference implements Function0 {
            @Override
            public Object invoke() {
                IOChannelListInputFragment.switchOff((IOChannelListInputFragment) receiver);
                return Unit.INSTANCE;
            }

            public SwitchOffFunction(IOChannelListInputFragment fragment) {
                super(0, fragment, IOChannelListInputFragment.class, "onSwitchOffSelect", "onSwitchOffSelect()V", 0);
            }
        }
        this.switchOffAdapter = new SwitchOffAdapter(new SwitchOffFunction(this));
        // Returns the parcelable stored under the "io user arg" key when arguments exist and hold
        // it; otherwise returns correction input.
        final class IoResourceUserProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = IOChannelListInputFragment.this.mArguments;
                IOResourceUser parcelable;
                if (arguments != null) {
                    parcelable = (IOResourceUser) arguments.getParcelable("io user arg");
                    if (parcelable != null) {
                        return parcelable;
                    }
                }
                parcelable = IOResourceUser.CorrectionInput.INSTANCE;
                return parcelable;
            }

            public IoResourceUserProvider() {
                super(0);
            }
        }
        this.ioResourceUser = CollectionUtils.lazy(mode, new IoResourceUserProvider());
    }

    /**
     * Posts a Select event carrying the chosen item's IO type to channelEvents.
     */
    public static final void selectChannel(IOChannelListInputFragment fragment, IOChannelItem iOChannelItem) {
        if (fragment == null) {
            throw null;
        }
        IOType ioType = iOChannelItem.ioType;
        fragment.channelEvents.post(new ChannelListEvent.Select(ioType));
    }

    /**
     * Shows the loading state first, then posts SwitchOff and sets the channel adapter's enabled
     * property to false; render sets it back to true once a status other than Initial or Loading
     * arrives.
     */
    public static final void switchOff(IOChannelListInputFragment fragment) {
        fragment.showLoadingState();
        fragment.channelEvents.post(ChannelListEvent.SwitchOff.INSTANCE);
        ChannelListAdapter channelListAdapter = fragment.channelAdapter;
        channelListAdapter.enabledProperty.setValue(channelListAdapter, ChannelListAdapter.PROPERTIES[3], Boolean.FALSE);
    }

    public final FragmentDeviceSettingsIoUserChannelListInputBinding getBinding() {
        return (FragmentDeviceSettingsIoUserChannelListInputBinding) this.viewBindingDelegate.getBinding(this, delegatedProperties[0]);
    }

    public final IOChannelListViewModel getViewModel() {
        return (IOChannelListViewModel) this.viewModel.getValue();
    }

    /**
     * Shows the loading overlay and progress bar and disables the back arrow. Because
     * handleBackPress checks the arrow, back presses post nothing until render enables it again.
     */
    public final void showLoadingState() {
        FragmentDeviceSettingsIoUserChannelListInputBinding binding = getBinding();
        LoadingBinding loadingIOChannels = binding.loadingIOChannels;
        ViewUtils.show(loadingIOChannels.root);
        // 0 is View.VISIBLE.
        loadingIOChannels.progressbar.setVisibility(0);
        binding.backArrow.setEnabled(false);
    }

    @Override
    public boolean handleBackPress() {
        // Back is reported as handled in both branches; the Back event is posted only when the
        // arrow is enabled, which it is not while loading.
        if (getBinding().backArrow.isEnabled()) {
            this.backEvents.post(ChannelListEvent.Back.INSTANCE);
            return true;
        }
        return true;
    }

    @Override
    public void onStart() {
        CompositeDisposable compositeDisposable = this.disposables;
        // State updates are observed on the main thread and passed to render through
        // StateRenderer.
        ActionResult stateUpdates = getViewModel().stateStream.observeOn(Schedulers.mainThread());
        StateRenderer renderer = new StateRenderer(this);
        compositeDisposable.add(stateUpdates.subscribe(new RenderConsumer(renderer), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
        // The merged stream starts with a Setup event for the IO user and then carries the events
        // of all five channels; Load is posted below only after connect, once initEvents is part
        // of the merged stream.
        getViewModel().connect(ActionResult.merge(Arrays.asList(new ActionResult[]{
                ActionResult.just(new ChannelListEvent.Setup((IOResourceUser) this.ioResourceUser.getValue())),
                this.initEvents, this.channelEvents, this.outputEvents, this.switchEvents, this.backEvents})));
        CollectionUtils.register(this);
        this.initEvents.post(ChannelListEvent.Load.INSTANCE);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Undoes onStart in reverse: unregisters, drops the state subscription and clears the view
        // model's effects.
        super.onStop();
        CollectionUtils.unregister(this);
        this.disposables.clear();
        getViewModel().effects.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentDeviceSettingsIoUserChannelListInputBinding binding = getBinding();
        // The title is the IO user's display name string resource.
        binding.title.setText(getString(((IOResourceUser) this.ioResourceUser.getValue()).getDisplayNameResId()));
        RecyclerView recyclerView = binding.channels;
        // 1 is vertical orientation, and false means the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.addItemDecoration(new ListDividerDecoration(0, 1));
        // The switch-off row comes first and the channel rows follow, all in one concatenated
        // list.
        RecyclerView.Adapter[] adapters = {this.switchOffAdapter, this.channelAdapter};
        recyclerView.setAdapter(new ConcatAdapter(adapters));
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                IOChannelListInputFragment.this.handleBackPress();
            }
        });
        // 8 is View.GONE, so the loading overlay starts hidden until a loading state or switchOff
        // shows it.
        binding.loadingIOChannels.root.setVisibility(8);
    }

    /**
     * Shows the IO user's channels: loading hides the list's input, an error shows its message
     * with retry, otherwise the channels (the active one checked, or "Off").
     */
    @Override
    public void render(State state) {
        DeviceState deviceState = (DeviceState) state;
        FragmentDeviceSettingsIoUserChannelListInputBinding binding = getBinding();
        // Initial and Loading both show the loading overlay and return early, so the list keeps
        // its previous contents.
        if (deviceState.status instanceof DeviceSettingsScreenStatus.Loading || deviceState.status instanceof DeviceSettingsScreenStatus.Initial) {
            showLoadingState();
            return;
        }
        binding.loadingIOChannels.root.setVisibility(8);
        binding.backArrow.setEnabled(true);
        // Enabling the adapter here undoes the false value set by switchOff.
        this.channelAdapter.setChannelList(deviceState.channels);
        this.channelAdapter.enabledProperty.setValue(this.channelAdapter, ChannelListAdapter.PROPERTIES[3], Boolean.TRUE);
        Configuration.IOConfiguration current = deviceState.current();
        // The Off row is marked when a current configuration exists and its IO type is null or
        // IO_TYPE_OFF; with no current configuration it is left unmarked.
        this.switchOffAdapter.setOff(current != null && (current.ioType == null || IOType.IO_TYPE_OFF.equals(current.ioType)), true);
        // An Error still renders the list first and then shows a new long snackbar with the
        // message; any other status dismisses the stored snackbar and clears the field.
        if (deviceState.status instanceof DeviceSettingsScreenStatus.Error) {
            this.snackbar = Snackbar.make(binding.root, String.valueOf(((DeviceSettingsScreenStatus.Error) deviceState.status).message), Snackbar.LENGTH_LONG);
            this.snackbar.show();
        } else if (this.snackbar != null) {
            this.snackbar.dismiss();
            this.snackbar = null;
        }
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }

    /**
     * Resolves the IOChannelListViewModel for the given fragment through the owner producer; the
     * lazy viewModel field invokes it.
     */
    public static final class ViewModelCreator extends Lambda implements Function0 {
        public final BaseFragment fragment;
        public final Qualifier qualifier;
        public final Function0 parameters;
        public final Function0 ownerProducer;
        public final Function0 extrasProducer;

        public ViewModelCreator(BaseFragment baseFragment, Qualifier qualifier, Function0 parameters, Function0 ownerProducer, Function0 extrasProducer) {
            super(0);
            this.fragment = baseFragment;
            this.qualifier = null;
            this.parameters = null;
            this.ownerProducer = ownerProducer;
            this.extrasProducer = null;
        }

        @Override
        public Object invoke() {
            return CollectionSizeKt.resolveViewModel(this.fragment, this.qualifier, this.parameters, this.ownerProducer,
                    ClassReference.get(IOChannelListViewModel.class), this.extrasProducer);
        }
    }
}
