/*
 * Each effect is one change to the server wizard's state. reduce builds a new state with only the
 * effect's own field replaced and copies the other two across. None returns the state it was
 * given.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * What an NTRIP server wizard action changes in the state.
 */
public abstract class NtripServerWizardEffect implements ReducerEffect<NtripServerWizardState> {

    /**
     * Used when an action changes nothing; the same state object comes back, not a copy.
     */
    public static final class None extends NtripServerWizardEffect {
        public static final None INSTANCE = new None();

        @Override
        public NtripServerWizardState reduce(NtripServerWizardState state) {
            return state;
        }
    }

    public static final class FormUpdated extends NtripServerWizardEffect {
        public final NtripServerForm form;

        public FormUpdated(NtripServerForm form) {
            this.form = form;
        }

        @Override
        public NtripServerWizardState reduce(NtripServerWizardState state) {
            // Only the form changes; the status and server settings of the old state carry over.
            return new NtripServerWizardState(form, state.status, state.server);
        }
    }

    public static final class StatusChanged extends NtripServerWizardEffect {
        public final DeviceSettingsScreenStatus value;

        public StatusChanged(DeviceSettingsScreenStatus value) {
            this.value = value;
        }

        @Override
        public NtripServerWizardState reduce(NtripServerWizardState state) {
            // Example: a state with Loading given StatusChanged(Idle) keeps its form and server
            // and now holds Idle.
            return new NtripServerWizardState(state.form, value, state.server);
        }
    }

    public static final class ResultChanged extends NtripServerWizardEffect {
        public final Configuration.NTRIPServer value;

        public ResultChanged(Configuration.NTRIPServer value) {
            this.value = value;
        }

        @Override
        public NtripServerWizardState reduce(NtripServerWizardState state) {
            // Replaces the server settings alone, keeping the typed form, so a reload does not
            // overwrite what the user typed.
            return new NtripServerWizardState(state.form, state.status, value);
        }
    }
}
