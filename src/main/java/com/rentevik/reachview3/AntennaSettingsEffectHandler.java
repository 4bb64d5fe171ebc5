/*
 * Handles antenna-settings effects for the survey project antenna wizard. An Idle effect loads the
 * stored settings and maps them into the next action. A Pending effect converts the entered pole
 * height into the base length unit and saves the settings in a Realm transaction. The display unit
 * is read once at construction, so a later change to the length unit setting is not seen by an
 * existing handler. Any other effect yields null.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

import io.realm.Realm;

import kotlin.NoWhenBranchMatchedException;

public final class AntennaSettingsEffectHandler implements EventHandler<Effect, State> {
    public final StatusUiModel poleHeightUnit;

    public AntennaSettingsEffectHandler(SettingsStore settingsStore) {
        // This is the unit the user enters pole heights in; every Pending effect converts from it.
        this.poleHeightUnit = CollectionUtils.toUnit(settingsStore.lengthUnit.getValue());
    }

    @Override
    public ActionResult handle(State currentState, State newState, Effect effect) {
        Result<Throwable, Realm> result;
        SurveyProjectAntennaWizardState current = (SurveyProjectAntennaWizardState) currentState;
        SurveyProjectAntennaWizardState updated = (SurveyProjectAntennaWizardState) newState;
        AntennaState antennaEffect = (AntennaState) effect;
        if (antennaEffect instanceof AntennaState.Idle) {
            // A failed load is not rethrown. It is replaced with a default settings object, so the
            // wizard still receives an Applied state.
            Result<Throwable, qz2<AntennaSettings>> g = AntennaSettingsSource.INSTANCE.loadSettings();
            if (g instanceof Result.Success) {
                qz2 source = (qz2) ((Result.Success) g).value;
                if (source != null) {
                    // Each value from the loaded source is mapped by LoadedSettingsMapper, which
                    // receives this handler.
                    return new d33<>(source).map(new LoadedSettingsMapper<>(this));
                }
                throw null;
            } else if (g instanceof Result.Failure) {
                Throwable error = (Throwable) ((Result.Failure) g).value;
                // The error is dropped here, and the result is an immediate Applied state built
                // from the settings constructor's default values.
                return ActionResult.just(new AntennaState.Applied(new AntennaSettings(null, 0.0, false, null, 15, null)));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (antennaEffect instanceof AntennaState.Pending) {
            AntennaState.Pending pending = (AntennaState.Pending) antennaEffect;
            double poleHeight = pending.settings.getPoleHeight();
            StatusUiModel.Companion companion = StatusUiModel.Companion;
            // Conversion is skipped when the unit already is the base unit. Otherwise the value is
            // converted to the base unit and divided by the base unit's factor, and that number is
            // what gets stored.
            if (!Intrinsics.areEqual(this.poleHeightUnit, StatusUiModel.BASE_UNIT)) {
                poleHeight = StringBuilders.convert(this.poleHeightUnit, poleHeight, StatusUiModel.BASE_UNIT) / StatusUiModel.BASE_UNIT.getFactor();
            }
            AntennaSettings settings = pending.settings;
            // This mutates the settings object carried by the effect, so the Pending instance also
            // holds the converted height afterwards.
            settings.setPoleHeight(poleHeight);
            try {
                // Opening the default Realm can throw. The exception is captured as a Failure
                // instead of propagating, so a storage problem is only logged and the effect still
                // ends in Reset.
                Realm instance = Realm.getDefaultInstance();
                result = new Result.Success<>(instance);
            } catch (Exception e) {
                result = new Result.Failure<>(e);
            }
            if (result instanceof Result.Success) {
            } else if (result instanceof Result.Failure) {
                Logger2.INSTANCE.error((Throwable) ((Result.Failure) result).value);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (result instanceof Result.Success) {
                Realm realm = (Realm) ((Result.Success) result).value;
                try {
                    // The instance is closed in finally, so it is released even when the
                    // transaction throws.
                    realm.executeTransaction(new SaveAntennaSettingsTransaction(realm, settings));
                } finally {
                    realm.close();
                }
            } else if (!(result instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            // Reset is returned whether or not the save took place.
            return ActionResult.just(AntennaState.Reset.INSTANCE);
        } else {
            // Null means this handler produces no action for the effect.
            return null;
        }
    }
}
