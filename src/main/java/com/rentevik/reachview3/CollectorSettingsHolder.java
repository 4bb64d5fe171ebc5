/*
 * Keeps the latest collector timer settings and fix-only flag in two ActionBus subjects, which are
 * filled at construction from repository observables subscribed on the io scheduler. A repository
 * that returns Failure leaves its subject empty. The getters read each subject's current value and
 * return fixed defaults until something has arrived.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorFixOnlySetting;
import com.rentevik.reachview3.entities.CollectorTimerSettings;

import kotlin.NoWhenBranchMatchedException;

public final class CollectorSettingsHolder {

    /**
     * This subject stays empty until the timer observable first emits, which is why
     * getTimerSettings falls back to a default.
     */
    public final ActionBus<CollectorTimerSettings> timerSettingsSubject =
            new ActionBus<>();

    public final ActionBus<Boolean> fixOnlySubject = new ActionBus<>();

    public CollectorSettingsHolder() {
        // Success subscribes to the contained observable and Failure is skipped silently. Any
        // other Result subtype throws NoWhenBranchMatchedException, in the way a Kotlin exhaustive
        // when does.
        Result<Throwable, Observable<CollectorFixOnlySetting>> settingsResult =
                CollectorFixOnlyRepository.INSTANCE.getFixOnlySettings();

        if (settingsResult instanceof Result.Success) {
            Observable<CollectorFixOnlySetting> observable =
                    (Observable<CollectorFixOnlySetting>) ((Result.Success) settingsResult).value;

            // Only the fix-only stream routes its errors through onErrorResumeNext with
            // ErrorMapper. Errors on the timer stream go straight to ERROR_HANDLER.
            ObservableStream stream = xz2.wrap(observable)
                    .subscribeOn(Schedulers.io()).onErrorResumeNext(ErrorMapper.INSTANCE);
            // SubjectSetter is built around fixOnlySubject and receives each emitted setting
            // through ConsumerAdapter.
            SubjectSetter setter = new SubjectSetter(fixOnlySubject);
            stream.subscribe(new ConsumerAdapter(setter), SubscriptionCallbacks.ERROR_HANDLER,
                    SubscriptionCallbacks.COMPLETE_HANDLER, SubscriptionCallbacks.SUBSCRIBE_HANDLER);
        } else if (!(settingsResult instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }

        Result<Throwable, Observable<CollectorTimerSettings>> timerSettingsResult =
                CollectorTimerRepository.INSTANCE.getTimerSettings();

        if (timerSettingsResult instanceof Result.Success) {
            Observable<CollectorTimerSettings> timerObservable =
                    (Observable<CollectorTimerSettings>) ((Result.Success) timerSettingsResult).value;

            ObservableStream timerStream = xz2.wrap(timerObservable)
                    .subscribeOn(Schedulers.io());
            TimerSubjectSetter timerSetter = new TimerSubjectSetter(timerSettingsSubject);
            timerStream.subscribe(new ConsumerAdapter(timerSetter), SubscriptionCallbacks.ERROR_HANDLER,
                    SubscriptionCallbacks.COMPLETE_HANDLER, SubscriptionCallbacks.SUBSCRIBE_HANDLER);
        } else if (!(timerSettingsResult instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final CollectorTimerSettings getTimerSettings() {
        CollectorTimerSettings timerSettings = timerSettingsSubject.getValue();

        if (timerSettings == null) {
            // This default has null first and last fields, 0, two false flags and 15. It is built
            // anew on each call while no settings have arrived.
            return new CollectorTimerSettings(null, 0, false, false, 15, null);
        } else {
            return timerSettings;
        }
    }

    public final boolean getFixOnly() {
        Boolean fixOnly = fixOnlySubject.getValue();

        // Before the first emission, or after a Failure result, fix-only reads as false.
        if (fixOnly != null)
            return fixOnly;
        else
            return false;
    }
}
