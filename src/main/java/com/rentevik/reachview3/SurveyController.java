/*
 * Coordinates reading and writing device configuration for a connected receiver. The constructor
 * subscribes to connection-state changes and fetches configuration through
 * ConfigurationFetchMapper. applyConfiguration picks the DeviceApi save call that matches the
 * configuration type and IO user, while observeFullConfiguration fetches the full configuration
 * only while connected. Both DeviceApi paths run through rxScheduler.call, subscribe on the IO
 * scheduler and map responses through mapper objects bound to this controller.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurveyController {
    public final ConfigurationCache vehicleDevice;
    public final ResourceUserRegistry configService;
    public final DeviceStatusRepository statusSource;
    public final ApiClient rxScheduler;
    public final MessageSink settingsStore;
    public final SubscriptionSet subscriptions;
    public final AtomicBoolean disposed;

    public SurveyController(ConfigurationCache vehicleDevice, ResourceUserRegistry configService, DeviceStatusRepository statusSource, ApiClient rxScheduler, MessageSink settingsStore) {
        this.vehicleDevice = vehicleDevice;
        this.configService = configService;
        this.statusSource = statusSource;
        this.rxScheduler = rxScheduler;
        this.settingsStore = settingsStore;
        this.subscriptions = new SubscriptionSet();
        this.disposed = new AtomicBoolean(false);
        // Connection states passing StatusFilter are flat-mapped through ConfigurationFetchMapper
        // with errors not delayed and no limit on concurrent inner streams; the resulting
        // subscription is kept in subscriptions.
        this.subscriptions.add(this.statusSource.connectionState.filter(StatusFilter.INSTANCE).flatMap(new ConfigurationFetchMapper<>(this), false, Integer.MAX_VALUE).subscribe());
    }

    // Applies the configuration without a resource user when the user mask bit is set.
    public static RxTask applyConfigurationDefault(SurveyController controller, Configuration configuration, IOResourceUser user, int mask) {
        // When user is passed as null, an IO configuration matches none of the user branches
        // and ends in EmptyRequest.
        int userMask = mask & 2;
        // Example: mask 2 or 3 drops the user; mask 0 or 1 passes it through.
        return controller.applyConfiguration(configuration, userMask != 0 ? null : user);
    }

    public final Configuration.Full getFullConfiguration() {
        return this.vehicleDevice.getFull();
    }

    public final RxTask<Result<DeviceSettingsServiceError, Configuration>> applyConfiguration(final Configuration configuration, final IOResourceUser user) {
        // Arity 1; invoke is handed a DeviceApi and returns the save task built for this
        // configuration.
        final class SaveCall extends LambdaBase implements Consumer1 {
            @Override
            public Object invoke(Object o) {
                DeviceApi deviceApi = (DeviceApi) o;
                RxTask save;
                // IO configurations are routed by the resource user; the other configuration kinds
                // ignore the user.
                if (configuration instanceof Configuration.IOConfiguration) {
                    Configuration.IOConfiguration config = (Configuration.IOConfiguration) configuration;
                    if (user instanceof IOResourceUser.CorrectionInput) {
                        save = deviceApi.saveCorrectionInput(config);
                    } else if (user instanceof IOResourceUser.CorrectionOutput) {
                        save = deviceApi.saveCorrectionOutput(config);
                    } else if (user instanceof IOResourceUser.PositionOutput1) {
                        // Both position outputs use the same call and are told apart only by
                        // user.toString().
                        save = deviceApi.savePositionOutput(config, user.toString());
                    } else if (user instanceof IOResourceUser.PositionOutput2) {
                        save = deviceApi.savePositionOutput(config, user.toString());
                    } else {
                        // An IO configuration whose user matches none of the branches above falls
                        // back to EmptyStream.
                        save = EmptyStream.INSTANCE;
                    }
                } else if (configuration instanceof Configuration.Device) {
                    save = deviceApi.saveDevice((Configuration.Device) configuration);
                } else if (configuration instanceof Configuration.LoggingSettings) {
                    save = deviceApi.saveLoggingSettings((Configuration.LoggingSettings) configuration);
                } else if (configuration instanceof Configuration.Sound) {
                    save = deviceApi.saveSound((Configuration.Sound) configuration);
                } else {
                    // Configuration kinds not listed here also fall back to EmptyStream.
                    save = EmptyStream.INSTANCE;
                }

                // The save is wrapped as a request and subscribed on the IO scheduler, and
                // SaveResultMapper maps its outcome into the Result type.
                return CollectionUtils.toRequest(save).subscribeOn(IoScheduler.DEFAULT).map(new SaveResultMapper<>(SurveyController.this));
            }

            public SaveCall() {
                super(1);
            }
        }
        return this.rxScheduler.call(new SaveCall());
    }

    public final RxTask<MaybeValue<Configuration.Full>> observeFullConfiguration() {
        RxTask result = null;
        PortUsersPair state = this.statusSource.connectionState.getValue();
        // Connected only when a state exists and its first element is CONNECTED.
        boolean connected = state != null && (ConnectionState) state.first == ConnectionState.CONNECTED;
        SurveyController it = connected ? this : null;
        // When not connected, result stays null and callers receive null instead of a task.
        if (it != null) {
            try {
                final class FetchCall extends LambdaBase implements Consumer1 {
                    @Override
                    public Object invoke(Object o) {
                        // FetchStartHandler runs when the request is subscribed to, before any
                        // response reaches FullConfigurationMapper.
                        return CollectionUtils.toRequest(((DeviceApi) o).fetchFullConfiguration()).subscribeOn(IoScheduler.DEFAULT)
                                .doOnSubscribe(new FetchStartHandler<>(SurveyController.this)).map(new FullConfigurationMapper<>(SurveyController.this));
                    }

                    public FetchCall() {
                        super(1);
                    }
                }
                result = this.rxScheduler.call(new FetchCall());
            } catch (IllegalStateException e) {
                // Builds the message only when Logger2 reports at least one tree, skipping the
                // string work otherwise.
                if (Logger2.treeCount() > 0) {
                    // The state is read again here, so the message shows the device and status at
                    // the moment of failure.
                    PortUsersPair current = this.statusSource.connectionState.getValue();
                    String message;
                    if (current != null) {
                        ConnectionState status = (ConnectionState) current.first;
                        message = "DEVICE: " + (ScannedDevice) current.second + ", STATUS: " + status;
                        if (message == null) {
                            message = "";
                        }
                    } else {
                        message = "";
                    }

                    Object[] args = new Object[0];
                    Logger2.root.d(e, message, args);
                }
            }
        }

        return result;
    }
}
