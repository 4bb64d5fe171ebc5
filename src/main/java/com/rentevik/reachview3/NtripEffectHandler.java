package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;

/**
 * The profile list's work with the receiver, in select mode only: Load follows the NTRIP client
 * the receiver's correction input uses (as a profile, or null when it uses none), and Select sends
 * the chosen profile as the receiver's correction input. A refused or failed apply is posted on
 * the "EventBusNTRIPApplyChangesFailed" bus and shown as an error status.
 */
public final class NtripEffectHandler implements Reducer<NtripProfileListIntent, NtripProfileListState> {
    public final NtripConfigDescriber describer;
    public final DeviceStatusRepository deviceStatusRepository;
    public final SurveyController surveyController;
    public final ActionBus applyChangesFailed;

    public NtripEffectHandler(NtripConfigDescriber describer, DeviceStatusRepository deviceStatusRepository, SurveyController surveyController, ActionBus applyChangesFailed) {
        this.describer = describer;
        this.deviceStatusRepository = deviceStatusRepository;
        this.surveyController = surveyController;
        this.applyChangesFailed = applyChangesFailed;
    }

    /** The receiver's NTRIP client as a profile, or null when its correction input is another type. */
    public static NTRIPProfile deviceProfile(Configuration.Full full) {
        Configuration.IOConfiguration input = full != null && full.correctionInput != null ? full.correctionInput.baseCorrections : null;
        if (input == null || !"ntripcli".equals(input.ioType) || input.settings == null || input.settings.ntripClient == null) {
            return null;
        }
        return CollectionUtils.toProfile(input.settings.ntripClient);
    }

    @Override
    public ObservableSource<? extends NtripProfileListIntent> reduce(NtripProfileListState state, NtripProfileListState newState, NtripProfileListIntent action) {
        if (!(newState.ntripProfileListMode instanceof NtripProfileListMode.SelectMode)) {
            return null;
        }
        if (action instanceof NtripProfileListIntent.Load) {
            return Observable.wrap(describer.profiles.observeCurrent())
                    .map(loadable -> new NtripProfileListIntent.DeviceProfileLoaded(deviceProfile(loadable.getValue())));
        } else if (action instanceof NtripProfileListIntent.Select) {
            NTRIPProfile profile = ((NtripProfileListIntent.Select) action).profile;
            Configuration.NTRIPClient client = new Configuration.NTRIPClient(profile.getAddress(), profile.getMountPoint(),
                    profile.getPassword(), profile.getPort(), profile.getSendPositionToBase(), profile.getUsername(), profile.getFormat());
            // Mask 123 keeps only the NTRIP client setting.
            Configuration.IOConfiguration input = new Configuration.IOConfiguration("ntripcli",
                    new Configuration.IOSettings(null, null, client, null, null, null, null, 123));
            return Observable.wrap(surveyController.applyConfiguration(input, IOResourceUser.CorrectionInput.INSTANCE))
                    .observeOn(AndroidSchedulers.mainThread()).map(result -> {
                        if (result instanceof Result.Success) {
                            return (NtripProfileListIntent) NtripProfileListIntent.Applied.INSTANCE;
                        }
                        String message = String.valueOf(((Result.Failure) result).error);
                        applyChangesFailed.onNext(message);
                        return new NtripProfileListIntent.StatusChanged(new DeviceSettingsScreenStatus.Error(false, message));
                    });
        }
        return null;
    }
}
