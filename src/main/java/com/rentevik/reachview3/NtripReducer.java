/*
 * Turns the profile list's intents into follow-up intents for the list screen. Load subscribes to
 * the repository's profile stream and maps each emitted list to ProfilesLoaded. Delete asks the
 * repository to remove one profile by id. A failure of either becomes a single StatusChanged
 * carrying an Error.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;

import java.util.List;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The saved NTRIP profiles of the list: Load follows them (newest first) as they change, Delete
 * removes one, after which the followed list brings the change.
 */
public final class NtripReducer implements Reducer<NtripProfileListIntent, NtripProfileListState> {

    @Override
    public ObservableSource<? extends NtripProfileListIntent> reduce(NtripProfileListState state, NtripProfileListState newState, NtripProfileListIntent action) {
        NtripProfileRepository repository = NtripProfileRepository.INSTANCE;
        if (action instanceof NtripProfileListIntent.Load) {
            Result<Throwable, DataStream<List<NTRIPProfile>>> profiles = repository.loadProfiles();
            // A failure to open the stream becomes one StatusChanged whose Error has its first
            // flag false and the failure's text as message.
            if (profiles instanceof Result.Failure) {
                return Observable.just(new NtripProfileListIntent.StatusChanged(
                        new DeviceSettingsScreenStatus.Error(false, String.valueOf(((Result.Failure) profiles).error))));
            }
            // Each list the stream emits becomes its own ProfilesLoaded, so later changes keep
            // arriving while this stays subscribed.
            return Observable.wrap(((Result.Success<Throwable, DataStream<List<NTRIPProfile>>>) profiles).value)
                    .map(list -> new NtripProfileListIntent.ProfilesLoaded(list));
        } else if (action instanceof NtripProfileListIntent.Delete) {
            Result<Throwable, Unit> deleted = repository.deleteById(((NtripProfileListIntent.Delete) action).profile.getId());
            // A failed delete is reported the same way as a failed load.
            if (deleted instanceof Result.Failure) {
                return Observable.just(new NtripProfileListIntent.StatusChanged(
                        new DeviceSettingsScreenStatus.Error(false, String.valueOf(((Result.Failure) deleted).error))));
            }
        }
        // Any other intent, and a delete that succeeded, yields null: no follow-up intent.
        return null;
    }
}
