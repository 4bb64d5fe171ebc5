/*
 * Runs the Receivers tab as a loop. toAction turns each intent into an action, the static reduce
 * folds that action into DeviceScannerState, and the middlewares (scanEpic, then effect) get the
 * same action and may return further actions, such as ConnectionChanged from the repository's
 * connection state. A tap on a receiver is gated by isConnecting in both reduce and effect, so the
 * Connecting mark and the connect call agree. Opening settings first reads the device and updater
 * info once, off the main thread, then opens the screen on it.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.connection.DeviceConnectionError;
import com.rentevik.reachview3.entities.device.connection.DeviceConnectionStatus;
import com.rentevik.reachview3.entities.device.info.DeviceInfo;
import com.rentevik.reachview3.entities.device.info.UpdaterInfo;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The Receivers tab's store. Init starts the discovery (ScanEpic: found receivers, Wi-Fi state,
 * the receiver sheet's "disconnect") and follows the connection state; a tapped receiver is
 * connected through the ConnectionManager (only one at a time); the connected receiver's rows open
 * its logging page, the status overview and its settings; the receiver sheet opens its web app and
 * its firmware updater in the browser. The settings open with the firmware the receiver's updater
 * offers, when it is newer than the receiver's, for their update banner.
 */
public final class ScannerViewModel extends BaseViewModel {
    public final ScanEpic scanEpic;
    public final ConnectionManager connectionManager;
    public final NavigationController navigationController;
    public final DeviceStatusRepository deviceStatusRepository;
    public final StatusOverview statusOverview;
    public final ScannerEventSource scannerEventSource;
    public final UrlOpenerGson urlOpener;
    public final ErrorListViewModel router;
    public final DeviceApiStore deviceApiStore;
    /** The Receivers tab's container, NavigationHostFragment2 (its TAG). */
    public static final String RECEIVERS_CONTAINER = "com.rentevik.reachview3.NavigationHostFragment2";

    public ScannerViewModel(ScanEpic scanEpic, ConnectionManager connectionManager, NavigationController navigationController, DeviceStatusRepository deviceStatusRepository,
                            StatusOverview statusOverview, ScannerEventSource scannerEventSource, UrlOpenerGson urlOpener, ErrorListViewModel router,
                            DeviceApiStore deviceApiStore) {
        // The base class gets an empty DeviceScannerState and Init, the intent that toAction maps
        // to StartScanning.
        super(new DeviceScannerState(), ScannerIntent.Init.INSTANCE);
        this.scanEpic = scanEpic;
        this.connectionManager = connectionManager;
        this.navigationController = navigationController;
        this.deviceStatusRepository = deviceStatusRepository;
        this.statusOverview = statusOverview;
        this.scannerEventSource = scannerEventSource;
        this.urlOpener = urlOpener;
        this.router = router;
        this.deviceApiStore = deviceApiStore;
    }

    /** The connection state of the receiver, as the store's action. */
    public static final class ConnectionChanged implements Action2 {
        public final ConnectionState state;
        /**
         * May be null; connectionChanged then uses the receiver already in the state.
         */
        public final ScannedDevice device;

        public ConnectionChanged(ConnectionState state, ScannedDevice device) {
            this.state = state;
            this.device = device;
        }
    }

    /** The intents the store applies as they come. */
    public static final class IntentAction implements Action2 {
        /**
         * Wraps every intent except Init and Refresh, which toAction maps to actions of their own.
         */
        public final ScannerIntent intent;

        public IntentAction(ScannerIntent intent) {
            this.intent = intent;
        }
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        if (event instanceof ScannerIntent.Init) {
            return ScannerAction.StartScanning.INSTANCE;
        }
        if (event instanceof ScannerIntent.Refresh) {
            return ScannerAction.RestartDiscovery.INSTANCE;
        }
        // Any event that is not Init or Refresh must be a ScannerIntent, or this cast throws
        // ClassCastException.
        return new IntentAction((ScannerIntent) event);
    }

    @Override
    public ReducerEffect reduce(final Action2 action) {
        return new ReducerEffect<DeviceScannerState>() {
            @Override
            public DeviceScannerState reduce(DeviceScannerState state) {
                // Only the action is captured; the state is whatever the base class passes in when
                // it applies the effect.
                return ScannerViewModel.reduce(state, action);
            }
        };
    }

    static DeviceScannerState reduce(DeviceScannerState state, Action2 action) {
        if (action instanceof ScannerAction.StartScanning) {
            return state.withScanning(true, false);
        } else if (action instanceof ScannerAction.RestartDiscovery) {
            return state.withScanning(true, true);
        } else if (action instanceof ScannerAction.DiscoveryFinished) {
            return state.withScanning(false, false);
        } else if (action instanceof ScannerAction.WifiStateChanged) {
            return state.withWifi(((ScannerAction.WifiStateChanged) action).enabled);
        } else if (action instanceof ScannerAction.DeviceFound) {
            // Receivers are matched by name: an earlier entry with the same name is dropped and
            // the new one is appended. With [A, B, C] and a fresh B, the result is [A, C, B],
            // holding the latest data.
            ScannedDevice found = ((ScannerAction.DeviceFound) action).device;
            Set<ScannedDevice> devices = new LinkedHashSet<>();
            for (ScannedDevice device : state.devices) {
                if (!Equality2.areEqual(device.name, found.name)) {
                    devices.add(device);
                }
            }
            devices.add(found);
            return state.withDevices(devices);
        } else if (action instanceof ConnectionChanged) {
            return connectionChanged(state, (ConnectionChanged) action);
        } else if (action instanceof IntentAction && ((IntentAction) action).intent instanceof ScannerIntent.SelectDevice && !isConnecting(state)) {
            // The tapped receiver shows as connecting at once; its states follow.
            ScannedDevice device = ((ScannerIntent.SelectDevice) ((IntentAction) action).intent).device;
            return state.withCurrentDevice(withStatus(device, DeviceConnectionStatus.Connecting.INSTANCE), null);
        }
        // Disconnect, the other intents and a tap during a connect leave the state as it is; any
        // work they need happens in effect.
        return state;
    }

    /**
     * The connected or connecting receiver is the current one; a failed connect keeps it with its
     * error; a disconnect forgets it.
     */
    static DeviceScannerState connectionChanged(DeviceScannerState state, ConnectionChanged changed) {
        // An event without a receiver applies to the current one.
        ScannedDevice current = changed.device != null ? changed.device : state.currentDevice;
        switch (changed.state) {
            case CONNECTED:
                // When neither the event nor the state has a receiver, withStatus yields null and
                // no receiver becomes current.
                return state.withCurrentDevice(withStatus(current, DeviceConnectionStatus.Connected.INSTANCE), null);
            case CONNECTING:
                return state.withCurrentDevice(withStatus(current, DeviceConnectionStatus.Connecting.INSTANCE), null);
            case CONNECT_ERROR:
            case ERROR:
                // An error with no receiver to mark is dropped without a state change.
                if (current == null) {
                    return state;
                }
                DeviceConnectionError error = changed.state == ConnectionState.CONNECT_ERROR ? DeviceConnectionError.Refused.INSTANCE : DeviceConnectionError.Lost.INSTANCE;
                // Unlike DISCONNECTED, an error keeps the receiver current, marked Disconnected,
                // with a message as the second argument.
                return state.withCurrentDevice(withStatus(current, new DeviceConnectionStatus.Disconnected(error)),
                        changed.state == ConnectionState.CONNECT_ERROR ? "connect error" : "connection lost");
            case DISCONNECTED:
                // The receiver and the message are both cleared.
                return state.withCurrentDevice(null, null);
            default:
                return state;
        }
    }

    static boolean isConnecting(DeviceScannerState state) {
        // A current receiver that is Connected or Disconnected does not block a new tap; only one
        // still Connecting does.
        return state.currentDevice != null && state.currentDevice.connectionStatus instanceof DeviceConnectionStatus.Connecting;
    }

    static ScannedDevice withStatus(ScannedDevice device, DeviceConnectionStatus status) {
        // Copies every field except the status; a null receiver stays null.
        return device == null ? null : new ScannedDevice(device.name, device.address, device.deviceType, status, device.connectionType);
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // scanEpic comes first; the second entry adapts effect to the middleware signature.
        return Arrays.asList(scanEpic, new Reducer<Action2, DeviceScannerState>() {
            @Override
            public ObservableSource<? extends Action2> reduce(DeviceScannerState state, DeviceScannerState newState, Action2 action) {
                // effect reads state, not newState: in a state where the tapped receiver is
                // already marked Connecting, isConnecting would be true and the connect call would
                // be skipped.
                return effect(state, action);
            }
        });
    }

    /** What the actions do outside the state; the connection states come back as actions. */
    final ObservableSource<? extends Action2> effect(DeviceScannerState state, Action2 action) {
        if (action instanceof ScannerAction.StartScanning) {
            // Only StartScanning subscribes here. RestartDiscovery reaches effect as a
            // non-IntentAction and gets null, so it opens no second subscription.
            return Observable.wrap(deviceStatusRepository.connectionState).map(new Function<Pair2, Action2>() {
                @Override
                public Action2 apply(Pair2 pair) {
                    return new ConnectionChanged((ConnectionState) pair.first, (ScannedDevice) pair.second);
                }
            });
        }
        if (action instanceof ScannerAction.Disconnect) {
            connectionManager.disconnect();
            // No action is returned; the store's current receiver changes only when a
            // ConnectionChanged action arrives.
            return null;
        }
        if (!(action instanceof IntentAction)) {
            // DeviceFound, WifiStateChanged, DiscoveryFinished and RestartDiscovery have no side
            // effects here.
            return null;
        }
        ScannerIntent intent = ((IntentAction) action).intent;
        ScannedDevice current = state.currentDevice;
        if (intent instanceof ScannerIntent.SelectDevice) {
            ScannedDevice device = ((ScannerIntent.SelectDevice) intent).device;
            // Only one receiver at a time: a tap while another one connects does nothing.
            if (!isConnecting(state)) {
                // After reduce's Connecting mark, later status for this receiver reaches the state
                // only as ConnectionChanged actions.
                connectionManager.connect(navigationController, device);
            }
        } else if (intent instanceof ScannerIntent.StatusClicked) {
            statusOverview.show();
        } else if (intent instanceof ScannerIntent.LoggingClicked) {
            router.open(ReceiverPageScreen.webPage(SettingsItem2.LoggingItem.INSTANCE), RECEIVERS_CONTAINER);
        } else if (intent instanceof ScannerIntent.OpenSettings) {
            return openSettings(current);
        } else if (intent instanceof ScannerIntent.OpenInBrowser) {
            // Only a REAL receiver's web app opens; any other connection type, or no receiver,
            // does nothing.
            if (current != null && current.connectionType == DeviceConnectionType.REAL) {
                urlOpener.openUrl(scannerEventSource.urlOf(null));
            }
        } else if (intent instanceof ScannerIntent.UpdateDevice) {
            String url = scannerEventSource.urlOf(((ScannerIntent.UpdateDevice) intent).updater);
            // There is no connection type check here; urlOf is null only while the ApiClient has
            // no receiver, and then nothing opens.
            if (url != null) {
                urlOpener.openUrl(url);
            }
        }
        return null;
    }

    /** The settings open once the receiver's updater answered (at once for a demo receiver), on the main thread. */
    private Observable<Action2> openSettings(final ScannedDevice current) {
        // The empty item means no newer firmware; a missing or non-REAL receiver gets it at once.
        Observable<String> available = Observable.just("");
        if (current != null && current.connectionType == DeviceConnectionType.REAL) {
            // defer runs deviceAndUpdater at subscription time, so the call happens on the io
            // scheduler chosen below rather than on the calling thread.
            available = Observable.defer(new Callable<ObservableSource<ValuePair<DeviceInfo, Loadable<UpdaterInfo>>>>() {
                @Override
                public ObservableSource<ValuePair<DeviceInfo, Loadable<UpdaterInfo>>> call() {
                    return deviceApiStore.deviceAndUpdater();
                }
            }).take(1).map(new Function<ValuePair<DeviceInfo, Loadable<UpdaterInfo>>, String>() {
                @Override
                public String apply(ValuePair<DeviceInfo, Loadable<UpdaterInfo>> pair) {
                    // take(1) uses only the first pair: if that pair's updater has no value yet,
                    // offered is null even if a version arrives later.
                    String offered = pair.second.value != null ? pair.second.value.availableVersion : null;
                    String installed = pair.first.deviceFirmwareInfo != null ? pair.first.deviceFirmwareInfo.version : null;
                    // Only an offered version that VersionChecker rates newer than the installed
                    // one passes on; anything else becomes empty. Through onErrorReturnItem, so
                    // does a failed read, so the settings still open, just without a version.
                    return new VersionChecker(offered).isNewerThan(installed) ? offered : "";
                }
            }).subscribeOn(Schedulers.io()).onErrorReturnItem("");
        }
        // router.open runs after observeOn, so on the main thread, whichever thread produced the
        // version.
        return available.observeOn(Schedulers.mainThread()).flatMap(new Function<String, Observable<Action2>>() {
            @Override
            public Observable<Action2> apply(String version) {
                // current may be null here; it is passed into the screen as the "selected device"
                // argument unchanged.
                ReceiverPageScreen settings = new ReceiverPageScreen(Feature2.INSTANCE.fragmentClass, "selected device", current);
                if (!version.isEmpty()) {
                    // The key is set only for a newer version, so the settings see no key at all
                    // rather than an empty one.
                    settings.texts.putString("available firmware version", version);
                }
                router.open(settings, RECEIVERS_CONTAINER);
                // Opening the screen is the whole effect; no action goes back to the store.
                return Observable.empty();
            }
        });
    }
}
