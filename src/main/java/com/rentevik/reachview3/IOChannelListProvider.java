/*
 * Loads and changes the receiver's IO channel settings for one IO resource user. Load reads the
 * full configuration, preferring a fresh answer from the receiver and falling back to the
 * controller's stored copy, and turns it into a list of channel items. SwitchOff applies an empty
 * IO configuration for the user and reloads on success. Failures on either path come back as a
 * Failed action carrying a message, not as an error in the stream, and other actions get no
 * effect.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;
import com.rentevik.reachview3.entities.device.configuration.IOChannelItem;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The IO channel list's receiver work (a middleware of IOChannelListViewModel): Load reads the
 * receiver's configuration and lists the IO user's channels, the active one enabled; SwitchOff
 * saves the user's channel as "off" and lists again. Registered in the app module
 * (AppModuleDefinition).
 */
public final class IOChannelListProvider implements Reducer<IoAction, DeviceState> {
    public final SurveyController surveyController;
    public final Context context;

    public IOChannelListProvider(SurveyController surveyController, Context context) {
        this.surveyController = surveyController;
        this.context = context;
    }

    @Override
    public ObservableSource<? extends IoAction> reduce(DeviceState state, final DeviceState newState, IoAction action) {
        if (action instanceof IoAction.Load) {
            return load(newState.ioResource);
        }
        if (action instanceof IoAction.SwitchOff) {
            // The empty IOConfiguration switches the user's channel off. A Failure result is
            // unwrapped to its service error's throwable text, and any stream error also becomes
            // Failed, so the store never receives an error.
            return Observable.wrap(surveyController.applyConfiguration(new Configuration.IOConfiguration(), newState.ioResource))
                    .concatMap(result -> result instanceof Result.Success ? load(newState.ioResource)
                            : Observable.just(new IoAction.Failed(String.valueOf(((DeviceSettingsServiceError) ((Result.Failure) result).error).throwable))))
                    .onErrorReturn(error -> new IoAction.Failed(String.valueOf(error)));
        }
        return null;
    }

    /** Reads the configuration (the cached one when the receiver does not answer). */
    Observable<IoAction> load(final IOResourceUser user) {
        // Null when the controller can't ask the receiver; the stream then starts empty and goes
        // straight to the stored copy.
        RxTask<MaybeValue<Configuration.Full>> request = surveyController.observeFullConfiguration();
        Observable<Configuration.Full> full = request == null ? Observable.<Configuration.Full>empty()
                : Observable.wrap(request).filter(value -> value instanceof Some).map(value -> ((Some<Configuration.Full>) value).value);
        // Receiver errors are swallowed and only the first present value counts. With none, the
        // stored configuration is used, and if that is null too the result is Failed with the
        // configuration_request_failed message.
        return full.onErrorResumeNext(Observable.<Configuration.Full>empty()).take(1)
                .switchIfEmpty(Observable.defer(() -> surveyController.getFullConfiguration() == null ? Observable.<Configuration.Full>empty()
                        : Observable.just(surveyController.getFullConfiguration())))
                .map(configuration -> (IoAction) new IoAction.Loaded(new DeviceState(user, configuration, channels(configuration, user),
                        DeviceSettingsScreenStatus.Idle.INSTANCE)))
                .defaultIfEmpty(new IoAction.Failed(context.getString(R.string.configuration_request_failed)));
    }

    /** The channel types an IO user can stream on. */
    public static List<IOType> types(IOResourceUser user) {
        // Every user gets these four. For example, CorrectionInput ends with six types, Serial
        // through Bluetooth followed by LoRa and NTRIPClient, while a user that is neither
        // correction input nor output keeps only the four.
        List<IOType> types = new ArrayList<>(Arrays.asList(IOType.Serial.INSTANCE, IOType.TCPClient.INSTANCE, IOType.TCPServer.INSTANCE,
                IOType.Bluetooth.INSTANCE));
        if (user instanceof IOResourceUser.CorrectionInput) {
            types.addAll(Arrays.asList(IOType.LoRa.INSTANCE, IOType.NTRIPClient.INSTANCE));
        } else if (user instanceof IOResourceUser.CorrectionOutput) {
            types.addAll(Arrays.asList(IOType.LoRa.INSTANCE, IOType.NTRIPServer.INSTANCE));
        }
        return types;
    }

    /**
     * The user's channels: the one the receiver streams on is enabled and shows its format; LoRa
     * held by the other correction user is a conflict (its row can't be picked).
     */
    public List<IOChannelItem> channels(Configuration.Full configuration, IOResourceUser user) {
        // Null when the user has no channel set, and then no item is active.
        Configuration.IOConfiguration current = IOResourceUser.Companion.getIOConfiguration(user, configuration);
        List<IOChannelItem> items = new ArrayList<>();
        for (IOType type : types(user)) {
            boolean active = current != null && type.type.equals(current.ioType);
            IOChannelItem item = new IOChannelItem(type.getDisplayNameResId(), type, null, null, null, active, active, true, false, null, 0x280);
            // Only the active row shows a format; the others get null.
            item.format = active ? format(current.settings, type) : null;
            if (type instanceof IOType.LoRa) {
                // LoRa is only in the lists of the two correction users, so the other user here is
                // always the opposite correction direction.
                IOResourceUser other = user instanceof IOResourceUser.CorrectionInput ? IOResourceUser.CorrectionOutput.INSTANCE
                        : IOResourceUser.CorrectionInput.INSTANCE;
                Configuration.IOConfiguration otherChannel = IOResourceUser.Companion.getIOConfiguration(other, configuration);
                if (otherChannel != null && IOType.IO_TYPE_LORA.equals(otherChannel.ioType)) {
                    // The message names the other correction user that holds LoRa.
                    item.conflict = context.getString(other instanceof IOResourceUser.CorrectionInput
                            ? R.string.device_settings_conflict_lora_correction_input : R.string.device_settings_conflict_lora_correction_output);
                }
            }
            items.add(item);
        }
        return items;
    }

    static String format(Configuration.IOSettings settings, IOType type) {
        // No settings means no format to show.
        if (settings == null) {
            return null;
        }
        if (type instanceof IOType.Serial) {
            return settings.serial == null ? null : settings.serial.format;
        } else if (type instanceof IOType.TCPClient) {
            return settings.tcpClient == null ? null : settings.tcpClient.format;
        } else if (type instanceof IOType.TCPServer) {
            return settings.tcpServer == null ? null : settings.tcpServer.format;
        } else if (type instanceof IOType.Bluetooth) {
            return settings.bluetooth == null ? null : settings.bluetooth.format;
        } else if (type instanceof IOType.NTRIPClient) {
            return settings.ntripClient == null ? null : settings.ntripClient.format;
        }
        // NTRIPServer, LoRa and any other type have no format here.
        return null;
    }
}
