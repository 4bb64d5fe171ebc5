/*
 * Maps screen events to SettingsViewAction values, reduces those actions into SoundSettingsState,
 * and runs two middlewares, reportTrigger and the effects, whose observables return further
 * actions. Toggling the switch sends a BooleanChanged, which both sets Loading and is saved by the
 * effects. A volume drag changes only the local state until VolumeChangeFinished turns into
 * SaveRequested. Start triggers a load, and each load or save comes back as SettingsLoaded or as
 * an error action.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.NoWhenBranchMatchedException;

/**
 * The sound settings store: the receiver's sound section (mute and volume) and its night mode.
 * The switch saves at once; the volume is saved when the drag ends. ReportTrigger closes the
 * screen on back; the effects below read and save through DeviceSettingsOwner.
 */
public final class SoundSettingsViewModel extends BaseViewModel {
    public final ReportTrigger reportTrigger;
    public final DeviceSettingsOwner owner;
    public final SoundEffects effects = new SoundEffects();

    public SoundSettingsViewModel(ReportTrigger reportTrigger, DeviceSettingsOwner owner) {
        // Starts from an empty SoundSettingsState with Subscribed as the initial event, which
        // becomes ResetRequested and starts the disconnection watch in the effects.
        super(new SoundSettingsState(), SoundEvent.Subscribed.INSTANCE);
        this.reportTrigger = reportTrigger;
        this.owner = owner;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Each screen event maps to exactly one action; any other event type throws
        // NoWhenBranchMatchedException.
        if (event instanceof SoundEvent.Subscribed) {
            return SettingsViewAction.ResetRequested.INSTANCE;
        }
        if (event instanceof SoundEvent.Started) {
            return SettingsViewAction.RefreshRequested.INSTANCE;
        }
        if (event instanceof SoundEvent.BackPressed) {
            return SettingsViewAction.BackPressed.INSTANCE;
        }
        if (event instanceof SoundEvent.VolumeChanged) {
            return new SettingsViewAction.IndexChanged(((SoundEvent.VolumeChanged) event).volume);
        }
        if (event instanceof SoundEvent.VolumeChangeFinished) {
            return SettingsViewAction.SaveRequested.INSTANCE;
        }
        if (event instanceof SoundEvent.SoundSwitchChanged) {
            return new SettingsViewAction.BooleanChanged(((SoundEvent.SoundSwitchChanged) event).checked);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        if (action instanceof SettingsViewAction.BooleanChanged) {
            // The switch reads "sounds on", so checked means not muted; the save starts at once.
            boolean enabled = ((SettingsViewAction.BooleanChanged) action).enabled;
            // Sets Loading at once so the controls lock while the save runs. An enabled value of
            // true gives isMuted false, and the current volume is kept.
            return (ReducerEffect<SoundSettingsState>) state -> SoundSettingsState.copy(state, DeviceSettingsScreenStatus.Loading.INSTANCE,
                    withSound(state.soundsConfiguration, !enabled, null), false, 4);
        }
        if (action instanceof SettingsViewAction.IndexChanged) {
            int volume = ((SettingsViewAction.IndexChanged) action).index;
            // The last copy argument picks which fields stay from state: 5 keeps status and night
            // mode, so only the volume changes and nothing locks during a drag. Likewise 4 keeps
            // night mode, 6 keeps sound and night mode, and 2 keeps sound.
            return (ReducerEffect<SoundSettingsState>) state -> SoundSettingsState.copy(state, null,
                    withSound(state.soundsConfiguration, null, volume), false, 5);
        }
        // Both set Loading and keep sound and night mode; the effects then run the load or the
        // save.
        if (action instanceof SettingsViewAction.RefreshRequested || action instanceof SettingsViewAction.SaveRequested) {
            return (ReducerEffect<SoundSettingsState>) state -> SoundSettingsState.copy(state, DeviceSettingsScreenStatus.Loading.INSTANCE, null, false, 6);
        }
        if (action instanceof SettingsViewAction.SettingsLoaded) {
            SettingsViewAction.SettingsLoaded loaded = (SettingsViewAction.SettingsLoaded) action;
            // A load without a sound section keeps the values on screen.
            return (ReducerEffect<SoundSettingsState>) state -> SoundSettingsState.copy(state, loaded.status, loaded.sound,
                    loaded.soundEnabled, loaded.sound == null ? 2 : 0);
        }
        // BackPressed and ResetRequested leave the state as it is.
        return (ReducerEffect<SoundSettingsState>) state -> state;
    }

    /**
     * Builds a new Sound from the current one, replacing only the arguments that are not null.
     * With no section loaded it starts from not muted at SOUND_VOLUME_DEFAULT_VALUE. Example:
     * current (muted, 40) with isMuted false and volume null gives (false, 40).
     */
    private static Configuration.Sound withSound(Configuration.Sound sound, Boolean isMuted, Integer volume) {
        Configuration.Sound current = sound != null ? sound : new Configuration.Sound(false, Configuration.Sound.SOUND_VOLUME_DEFAULT_VALUE);
        return new Configuration.Sound(isMuted != null ? isMuted : current.isMuted, volume != null ? volume : current.volume);
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // The effects return null for BackPressed, leaving it to reportTrigger.
        return Arrays.asList(this.reportTrigger, this.effects);
    }

    /**
     * Reads the sound section on start, saves it on switch or drag end, and reports a lost
     * connection (DeviceSettingsStateMapper) or a failed request (ErrorStateMapper).
     */
    public final class SoundEffects implements Reducer<SettingsViewAction, SoundSettingsState> {
        @Override
        public ObservableSource<? extends SettingsViewAction> reduce(SoundSettingsState state, SoundSettingsState newState, SettingsViewAction action) {
            if (action instanceof SettingsViewAction.ResetRequested) {
                // Watches the owner's disconnections and maps each one to an action through
                // DeviceSettingsStateMapper.
                DeviceSettingsStateMapper disconnected = new DeviceSettingsStateMapper(owner);
                return owner.disconnections().map(pair -> (SettingsViewAction) disconnected.apply(pair));
            }
            if (action instanceof SettingsViewAction.RefreshRequested) {
                return owner.load().map(loaded -> {
                    // Some carries the full configuration; any other result is reported as a
                    // request error that carries the owner's current configuration value.
                    if (loaded instanceof Some) {
                        Configuration.Full full = ((Some<Configuration.Full>) loaded).value;
                        return loadedFrom(DeviceSettingsScreenStatus.Idle.INSTANCE, full);
                    }
                    return errorFrom(new DeviceSettingsServiceError(null, owner.configuration.getValue()));
                });
            }
            // A switch change is saved here directly, while a volume drag waits for SaveRequested.
            // newState is read so the save sends the value the reducer has just set.
            if (action instanceof SettingsViewAction.SaveRequested || action instanceof SettingsViewAction.BooleanChanged) {
                Configuration.Sound sound = newState.soundsConfiguration;
                if (sound == null) {
                    // With no sound section there is nothing to save, and no action follows.
                    return null;
                }
                return owner.save(sound).map(result -> {
                    if (result instanceof Result.Failure) {
                        // A failed save becomes the error action; a success reports the saved
                        // Sound, with night mode kept from the new state.
                        return errorFrom((DeviceSettingsServiceError) ((Result.Failure) result).error);
                    }
                    return new SettingsViewAction.SettingsLoaded(DeviceSettingsScreenStatus.Idle.INSTANCE, newState.nightModeEnabled,
                            (Configuration.Sound) ((Result.Success) result).value);
                });
            }
            return null;
        }

        private SettingsViewAction loadedFrom(DeviceSettingsScreenStatus status, Configuration.Full full) {
            // Night mode is false when the configuration has no device section.
            boolean nightMode = full.device != null && full.device.nightMode;
            return new SettingsViewAction.SettingsLoaded(status, nightMode, full.sound);
        }

        private SettingsViewAction errorFrom(DeviceSettingsServiceError error) {
            // Builds the error action by passing an Error status through an ErrorStateMapper made
            // for the given error.
            return (SettingsViewAction) new ErrorStateMapper(error).apply(new DeviceSettingsScreenStatus.Error(true, null));
        }
    }
}
