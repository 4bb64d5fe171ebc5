package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import java.util.Set;

/**
 * Keeps the register of who holds which receiver resource in step with the receiver's
 * configuration: each time a configuration is loaded (or gone), the serial ports, TCP server ports,
 * LoRa and Bluetooth are registered anew for the correction input, the correction output and the
 * two position streams, so the channel screens' conflict checks (PortConflictChecker,
 * ConnectionPortHelper, DeviceLoraSettings) see the receiver as it is.
 */
public final class DeviceServiceCoordinator {
    public final SurveyController surveyController;
    public final DeviceStatusRepository deviceStatusRepository;
    public final PortConflictChecker portConflictChecker;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DeviceServiceCoordinator(SurveyController surveyController, DeviceStatusRepository deviceStatusRepository, PortConflictChecker portConflictChecker) {
        this.surveyController = surveyController;
        this.deviceStatusRepository = deviceStatusRepository;
        this.portConflictChecker = portConflictChecker;
        disposables.add(surveyController.vehicleDevice.observeCurrent().subscribe(new Consumer<Loadable<Configuration.Full>>() {
            @Override
            public void accept(Loadable<Configuration.Full> configuration) {
                register(configuration.getValue());
            }
        }));
    }

    public final void register(Configuration.Full configuration) {
        ResourceUserRegistry registry = portConflictChecker.portRegistry;
        for (Set<IOResourceUser> users : registry.serialUsers.values()) {
            users.clear();
        }
        registry.tcpUsers.clear();
        registry.loraUser = null;
        registry.bluetoothUser = null;
        if (configuration == null) {
            return;
        }
        register(registry, configuration.correctionInput != null ? configuration.correctionInput.baseCorrections : null, IOResourceUser.CorrectionInput.INSTANCE);
        register(registry, configuration.baseMode != null ? configuration.baseMode.output : null, IOResourceUser.CorrectionOutput.INSTANCE);
        if (configuration.positionOutput != null) {
            register(registry, configuration.positionOutput.output1, IOResourceUser.PositionOutput1.INSTANCE);
            register(registry, configuration.positionOutput.output2, IOResourceUser.PositionOutput2.INSTANCE);
        }
    }

    static void register(ResourceUserRegistry registry, Configuration.IOConfiguration channel, IOResourceUser user) {
        if (channel != null && channel.settings != null) {
            registry.registerUser(channel.settings, channel.ioType, user);
        }
    }
}
