package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.info.DeviceInfo;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import kotlin.jvm.functions.Function1;

/**
 * Connects the app to one receiver at a time: points the ApiClient at it, reads its /info/ and
 * opens the Socket.IO (v2, engine.io 3) channel to "http://" + its address (port 80, path
 * /socket.io/). Each socket event goes to a DeviceEventHandler of the listener type DeviceEventHandler
 * expects; the events the receiver broadcasts are named below. The demo device has no socket: it
 * is connected at once and its streams come from RoverStreamsPresenter.
 */
public final class ConnectionManager implements BooleanCallback, NavigationSource, SessionHolder {
    public static final String EVENT_COLLECTOR_STATUS = "collection status broadcast";
    public static final String EVENT_STAKEOUT_STATUS = "stakeout status broadcast";
    public static final String EVENT_STATUS = "status broadcast";
    public static final String EVENT_BATTERY_STATUS = "battery status broadcast";
    public static final String EVENT_EVENT = "event";
    public static final String EVENT_BROADCAST = "broadcast";

    /**
     * Event names by DeviceEventHandler listener type (index 0 to 9).
     */
    public static final String[] LISTENER_EVENTS = {
            EVENT_COLLECTOR_STATUS,
            EVENT_STAKEOUT_STATUS,
            Socket.EVENT_CONNECT,
            Socket.EVENT_CONNECT_ERROR,
            Socket.EVENT_ERROR,
            Socket.EVENT_DISCONNECT,
            EVENT_STATUS,
            EVENT_BATTERY_STATUS,
            EVENT_EVENT,
            EVENT_BROADCAST};

    public final ApiClient apiClient;
    /**
     * Told whether a pluggable LoRa module is connected, each time the receiver says so.
     */
    public Function1 conflictListener;
    public NavigationController controller;
    public ScannedDevice device;
    public Socket socket;
    /**
     * The live channel to the connected receiver; null without one.
     */
    public DebugLog debugLog;
    public OnDismissListener infoRequest;

    public ConnectionManager(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Leaves the current receiver, if any, and connects to device; the states go through the
     * controller (CONNECTING, then CONNECTED or CONNECT_ERROR...).
     */
    public final synchronized void connect(final NavigationController controller, ScannedDevice device) {
        disconnect();
        this.controller = controller;
        this.device = device;
        this.apiClient.attach(device);
        if (device.connectionType == DeviceConnectionType.DEMO) {
            controller.changeState(ConnectionState.CONNECTED, device);
            return;
        }
        controller.changeState(ConnectionState.CONNECTING, device);
        requestInfo();
        IO.Options options = controller.getReachInterface();
        // A new engine for every connection: a receiver left earlier may come back on the same
        // address.
        options.forceNew = true;
        Socket socket;
        try {
            socket = IO.socket(StringBuilders.of("http://").append(device.address).toString(), options);
        } catch (URISyntaxException e) {
            Logger2.root.log(e, "Bad receiver address %s", device.address);
            controller.changeState(ConnectionState.CONNECT_ERROR, null);
            return;
        }
        // The controller publishes CONNECTING (and CONNECT_ERROR) a second late; once the socket
        // has an outcome, a state still waiting would overwrite it, so it is dropped first.
        Emitter.Listener dropPendingState = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                controller.getDisposables().clear();
            }
        };
        for (String event : new String[]{Socket.EVENT_CONNECT, Socket.EVENT_CONNECT_ERROR, Socket.EVENT_CONNECT_TIMEOUT, Socket.EVENT_ERROR, Socket.EVENT_DISCONNECT}) {
            socket.on(event, dropPendingState);
        }
        for (int listenerType = 0; listenerType < LISTENER_EVENTS.length; listenerType++) {
            socket.on(LISTENER_EVENTS[listenerType], new DeviceEventHandler(listenerType, controller, device));
        }
        // A connect timeout counts as a failed connect.
        socket.on(Socket.EVENT_CONNECT_TIMEOUT, new DeviceEventHandler(3, controller, device));
        this.socket = socket;
        this.debugLog = new DebugLog(socket);
        controller.setLogger(this.debugLog);
        socket.connect();
    }

    /**
     * Closes the channel to the current receiver and forgets it; the state turns DISCONNECTED.
     * Does nothing when no receiver is connected.
     */
    public final synchronized void disconnect() {
        NavigationController controller = this.controller;
        if (controller == null) {
            return;
        }
        if (this.infoRequest != null) {
            this.infoRequest.onDismiss();
            this.infoRequest = null;
        }
        Socket socket = this.socket;
        if (socket != null) {
            // The listeners go first, so the old socket's last events reach no one.
            socket.off();
            controller.flushLog();
            controller.setLogger(null);
            this.socket = null;
            this.debugLog = null;
        }
        this.apiClient.detach();
        this.controller = null;
        this.device = null;
        controller.getDisposables().clear();
        controller.changeState(ConnectionState.DISCONNECTED, null);
    }

    /**
     * Reads the receiver's /info/ for its API version; a failure is logged and leaves it unknown.
     */
    private void requestInfo() {
        ActionResult<DeviceInfo> info = this.apiClient.call(new Function1<DeviceApi, ActionResult<DeviceInfo>>() {
            @Override
            public ActionResult<DeviceInfo> invoke(DeviceApi api) {
                return api.events();
            }
        });
        this.infoRequest = info.subscribeOn(SchedulerProvider.io).subscribe(new ThrowingConsumer<DeviceInfo>() {
            @Override
            public void accept(DeviceInfo value) {
                ConnectionManager.this.apiClient.onDeviceInfo(value);
            }
        }, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Logger2.root.log(error, "No /info/ from the receiver");
            }
        });
    }

    @Override
    public void onResult(boolean result) {
        Function1 listener = this.conflictListener;
        if (listener != null) {
            listener.invoke(result);
        }
    }

    @Override
    public void update(boolean connected) {
        onResult(connected);
    }

    /** Makes the connected receiver blink, through its controller; without one, nothing. */
    @Override
    public void findReach() {
        NavigationController controller = this.controller;
        if (controller != null) {
            controller.findReach();
        }
    }
}
