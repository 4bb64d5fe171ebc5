/*
 * Maps NTRIP client actions to follow-up action streams or side effects. reduce casts the states
 * and the action to their NTRIP types and branches on the action class. Started in Creating mode
 * merges mount points from ntripStore with disconnection events. Apply and Submit build repository
 * or profile-store streams on the Schedulers.b scheduler, while ProfileSelected, NotConnected and
 * Reset only push values into ntripStore. Actions with no follow-up stream return null.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

public final class ConfigurationEffects implements ScanMiddleware {
    public final Context context;
    public final MessageSink settings;
    public final ActionBus<String> ntripStore;
    public final ActionBus<String> passwordStore;
    public final NtripConfigDescriber profileStore;
    public final DeviceStatusRepository deviceRepository;
    public final SurveyController repository;
    public final IOResourceRegistry ioResourceRegistry = new IOResourceRegistry();

    public ConfigurationEffects(Context context, SurveyController repository, DeviceStatusRepository deviceRepository, MessageSink settings, NtripConfigDescriber profileStore, ActionBus<String> passwordStore, ActionBus<String> ntripStore) {
        this.context = context;
        this.repository = repository;
        this.deviceRepository = deviceRepository;
        this.settings = settings;
        this.profileStore = profileStore;
        this.passwordStore = passwordStore;
        this.ntripStore = ntripStore;
    }

    @Override
    public ActionResult reduce(State oldState_, State newState_, Action2 action_) {
        // These casts throw ClassCastException if the middleware is given any other state or
        // action types.
        NtripClientState oldState = (NtripClientState) oldState_;
        NtripClientState newState = (NtripClientState) newState_;
        NtripClientAction action = (NtripClientAction) action_;
        if (action instanceof NtripClientAction.Started) {
            // Both sources exist only in Creating mode. filterNotNull drops the null entries, so
            // in other modes nothing is merged.
            return Helpers.mergeAll(ArrayHelpers.filterNotNull(new ActionResult[]{
                    Equality2.areEqual(((NtripClientAction.Started) action).editMode, NtripClientEditMode.Creating.INSTANCE) ?
                            ntripStore.filter(MountPointCheck.INSTANCE).map(new RxFunctionAdapter(MountPointActionFactory.INSTANCE)) : null,
                    Equality2.areEqual(((NtripClientAction.Started) action).editMode, NtripClientEditMode.Creating.INSTANCE) ?
                            deviceRepository.connectionState.filter(IsDisconnectedPredicate.INSTANCE).map(ConnectionActionMapper.INSTANCE) : null
            }));
        } else if (action instanceof NtripClientAction.Apply) {
            // Apply puts the action's client into an ntripcli IO configuration for correction
            // input. Its result is mapped together with the edit mode, profile name and target
            // read from newState.
            return repository.applyConfiguration(new Configuration.IOConfiguration("ntripcli", new Configuration.IOSettings(null, null, ((NtripClientAction.Apply) action).client, null, null, null, null, 123)), IOResourceUser.CorrectionInput.INSTANCE)
                    .map(new NtripClientProfileMapper<>(this, newState.editMode, newState.profileName, newState.target))
                    .subscribeOn(Schedulers.b());
        } else if (action instanceof NtripClientAction.UpdateField) {
            // Copies the current form, replacing only the sixth constructor argument with the
            // action's value. With no form yet, nothing is produced.
            NtripForm form = newState.form;
            return form != null ? ActionResult.just(new NtripClientAction.FormUpdated(new NtripForm(form.host, form.port,
                    form.username, form.password, form.mountPoint, ((NtripClientAction.UpdateField) action).value,
                    form.rememberCredentials))) : null;
        } else if (action instanceof NtripClientAction.ProfileSelected) {
            NTRIPProfile profile = ((NtripClientAction.ProfileSelected) action).profile;
            // Publishes the selected profile's mount point to ntripStore, which feeds the stream
            // set up on Started. A null profile or mount point publishes nothing.
            if (profile != null) {
                String mountPoint = profile.getMountPoint();
                if (mountPoint != null) {
                    ntripStore.onNext(mountPoint);
                }
            }
            return null;
        } else if (action instanceof NtripClientAction.Submit) {
            Configuration.NTRIPClient root = ((NtripClientAction.Submit) action).client;
            NTRIPProfile profile = newState.profile;
            NtripClientEditMode editMode = newState.editMode;
            NtripClientTarget target = newState.target;
            // Submit needs a known connection state. Without one, the result is a single
            // NotConnected action.
            if (deviceRepository.connectionState.hasValue()) {
                ActionBus connectionState = deviceRepository.connectionState;
                // A receiver target is handled only in Editing mode. Any other mode, or a
                // saved-profile target with no profile, falls through to null.
                if (target instanceof NtripClientTarget.Receiver) {
                    if (editMode instanceof NtripClientEditMode.Editing) {
                        ActionResult saved = profileStore.profiles.observeCurrent();
                        // When profileStore has no current stream, a single false is used as the
                        // saved flag so that combineLatest still emits.
                        return ActionResult.combineLatest(
                                saved != null ? saved.map(SavedFlagMapper.INSTANCE) : ActionResult.just(Boolean.FALSE),
                                connectionState, PairCombiner.INSTANCE
                        ).subscribeOn(Schedulers.b()).map(new ReceiverSubmitMapper<>(this, connectionState, root));
                    }
                } else if (target instanceof NtripClientTarget.SavedProfile && profile != null) {
                    // Here the flag comes from matching the current saved profiles against
                    // profile. The mapper receives the profile, edit mode and submitted client.
                    ActionResult saved = profileStore.profiles.observeCurrent();
                    return ActionResult.combineLatest(
                            saved != null ? saved.map(new NtripProfileMatcher<>(profile)) : ActionResult.just(Boolean.FALSE),
                            connectionState, PairCombiner.INSTANCE
                    ).subscribeOn(Schedulers.b()).map(new ProfileSubmitMapper<>(this, profile, connectionState, editMode, root));
                }
                return null;
            }
            return ActionResult.just(NtripClientAction.NotConnected.INSTANCE);
        } else if (action instanceof NtripClientAction.NotConnected || action instanceof NtripClientAction.Reset) {
            // NotConnected and Reset clear the published mount point with an empty string and
            // return no action.
            ntripStore.onNext("");
        }
        return null;
    }
}
