/*
 * Reducer that answers StartScanning with one merged stream of scanner actions and answers
 * RestartDiscovery by starting discovery again. StartScanning starts DNS-SD discovery first, then
 * merges three sources: found devices and registration events from the discovery controller, Wi-Fi
 * state broadcasts, and filtered scanner events. Any other action yields null.
 */
package com.rentevik.reachview3;

import android.content.IntentFilter;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class ScanEpic extends Object implements Reducer {
    public final DnssdController discovery;
    public final WifiMonitor wifiMonitor;
    public final EventChannel2<DeviceScannerEvent> scannerEvents;

    public ScanEpic(DnssdController discoveryService, WifiMonitor wifiMonitor, EventChannel2<DeviceScannerEvent> eventChannel) {
        super();
        this.discovery = discoveryService;
        this.wifiMonitor = wifiMonitor;
        this.scannerEvents = eventChannel;
    }

    @Override
    public ActionResult reduce(State state, State newState, Action2 action) {
        ActionResult result = null;
        if (action instanceof ScannerAction.StartScanning) {
            // Three sources, filled in order and combined by CollectionUtils.merge.
            ActionResult[] sources = new ActionResult[3];
            // Discovery starts eagerly, when the action is reduced, not when the returned stream
            // is subscribed.
            startDiscovery();
            ActionResult foundDevices = this.discovery.serviceEvents.filter(ServicePredicate.INSTANCE).map(BonjourToScannedDeviceMapper.INSTANCE);
            DeviceFoundReference deviceFound = DeviceFoundReference.INSTANCE;
            // Found services are filtered, mapped to scanned devices and then to actions, then
            // merged with registration events mapped to actions.
            sources[0] = ActionResult.merge(foundDevices.map(new DeviceFoundMapper(deviceFound)), this.discovery.registrationEvents.map(UnitMapper.INSTANCE).map(RegistrationEventMapper.INSTANCE));
            // Listens to Wi-Fi state broadcasts; the receiver is unregistered when the stream is disposed
            WifiMonitor monitor = this.wifiMonitor;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            WifiStateReceiver receiver = new WifiStateReceiver();
            // The receiver is registered at reduce time, before anyone subscribes to the merged
            // stream.
            monitor.context.registerReceiver(receiver, filter);
            ActionResult wifiStates = receiver.stateChanges.observeOn(AppSchedulers.defaultScheduler());
            ReceiverUnregisterAction onDispose = new ReceiverUnregisterAction(monitor, receiver);
            Consumer<Object> onSubscribe = EmptyFunctions.EMPTY_CONSUMER;
            ObjectChecks.requireNonNull(onSubscribe, "onSubscribe is null");
            ObjectChecks.requireNonNull(onDispose, "onDispose is null");
            // The empty onSubscribe does nothing; onDispose carries the unregistering.
            sources[1] = new DisposeHookStream<>(wifiStates, onSubscribe, onDispose).map(WifiStateActionMapper.INSTANCE);
            sources[2] = this.scannerEvents.filter(ScannerEventFilter.INSTANCE).map(ScannerEventActionMapper.INSTANCE);
            result = CollectionUtils.merge(Arrays.asList(sources));
        } else if (action instanceof ScannerAction.RestartDiscovery) {
            startDiscovery();
        }
        // Null comes back for RestartDiscovery and for any other action, so callers get no
        // follow-up stream in those cases.
        return result;
    }

    public final void startDiscovery() {
        DnssdController dnssdController = this.discovery;
        // Browses for _reach._tcp services in the local. domain, resolves each one and queries its
        // IPv4 records, all subscribed on the worker scheduler.
        io.reactivex.Flowable services = dnssdController.bindable.browse("_reach._tcp", "local.").compose(dnssdController.bindable.resolve()).compose(dnssdController.bindable.queryIPV4Records()).subscribeOn(WorkerSchedulers.DEFAULT);
        TaskScheduler scheduler = AppSchedulers.defaultScheduler();
        int bufferSize = BackpressuredStream.BUFFER_SIZE;
        ObjectChecks.requireNonNull(scheduler, "scheduler is null");
        // The buffer size must be positive; both arguments are checked before the observe-on
        // stream is built.
        ObjectChecks.verifyPositive(bufferSize, "bufferSize");
        // Results arrive on the app scheduler. Found services go to ServiceFoundConsumer, errors
        // to DiscoveryErrorLogger, and upstream demand is unbounded; the subscription is kept in
        // pendingJob.
        dnssdController.pendingJob = new ObserveOnStream<>(services, scheduler, false, bufferSize).subscribe(new ServiceFoundConsumer<>(dnssdController), DiscoveryErrorLogger.INSTANCE, EmptyFunctions.EMPTY_ACTION, UnboundedRequestConsumer.INSTANCE);
        // Runs the timeout action five seconds after discovery starts
        dnssdController.dispatcher.add(CompletionStream.timer(5L, TimeUnit.SECONDS, AppSchedulers.defaultScheduler()).subscribe(new DiscoveryTimeoutAction(dnssdController)));
    }
}
