/*
 * Reduces LoRa actions to a new LoraState while LoraEffects, its only middleware, does the
 * receiver work. A Frequency action is checked against the current constraints here; only a
 * resulting Loading status makes the effects send the setting, so a refused frequency never leaves
 * the screen.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.LoraFrequencyConstraints;

import java.util.Collections;
import java.util.List;

/**
 * The LoRa radio of one IO user: the bands the receiver allows come with Input, and a save outside
 * them is refused; one inside goes to the receiver (the effects).
 */
public final class LoraViewModel extends ReducerBase {
    public final LoraEffects loraEffects;

    public LoraViewModel(LoraEffects effects) {
        // Starts with no IO user, the default bands and Idle.
        super(new LoraState(null, LoraFrequencyConstraints.DEFAULT_CONSTRAINTS, DeviceSettingsScreenStatus.Idle.INSTANCE), null);
        this.loraEffects = effects;
    }

    /** True when the frequency (kHz) lies in one of the allowed bands. */
    public static boolean isAllowed(LoraFrequencyConstraints constraints, int frequency) {
        // Bounds are inclusive: band [902000, 928000] admits 902000 and 928000 but not 928001.
        // Bands not of exactly two items are skipped; an empty list rejects every frequency.
        for (List<Integer> band : constraints.frequencyConstraintList.frequencyConstraints) {
            if (band.size() == 2 && frequency >= band.get(0) && frequency <= band.get(1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Any event that is not a LoraAction fails here with a ClassCastException.
        return (LoraAction) event;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        final LoraAction loraAction = (LoraAction) action;
        return new ReducerEffect<LoraState>() {
            @Override
            public LoraState reduce(LoraState state) {
                if (loraAction instanceof LoraAction.Input) {
                    // Constraints and status are kept; they come with later actions.
                    return new LoraState(((LoraAction.Input) loraAction).ioResource, state.constraints, state.status);
                } else if (loraAction instanceof LoraAction.ConstraintsLoaded) {
                    return new LoraState(state.ioResource, ((LoraAction.ConstraintsLoaded) loraAction).constraints, state.status);
                } else if (loraAction instanceof LoraAction.Frequency) {
                    boolean allowed = isAllowed(state.constraints, ((LoraAction.Frequency) loraAction).frequency);
                    // The refusal carries no message, unlike the effects' errors.
                    return new LoraState(state.ioResource, state.constraints, allowed ? DeviceSettingsScreenStatus.Loading.INSTANCE
                            : new DeviceSettingsScreenStatus.Error(true, null));
                } else if (loraAction instanceof LoraAction.StatusChanged) {
                    return new LoraState(state.ioResource, state.constraints, ((LoraAction.StatusChanged) loraAction).status);
                }
                // Correction and Back change nothing here; Back is handled by the effects alone.
                return state;
            }
        };
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(loraEffects);
    }
}
