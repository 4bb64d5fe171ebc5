/*
 * Turns actions into changes of state: each effect's reduce takes the current state and returns a
 * new one. The first three act on the system report's SystemReportState: loading, report ready,
 * and report failed. The nested classes below them act on the NTRIP profile wizard's
 * DeviceSettingsState. Each of those copies every field of the old state except the ones it sets,
 * and None returns the old state itself. Every DeviceSettingsState they build passes 0 as its last
 * argument.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * What the simple system report's actions do to its state.
 */
public abstract class DeviceSettingsEffect implements ReducerEffect<SystemReportState> {

    /** A report is being read: loading, with the text shown so far. */
    public static final class StateChanged extends DeviceSettingsEffect {
        /**
         * Stateless, so one shared instance serves every use.
         */
        public static final StateChanged INSTANCE = new StateChanged();

        @Override
        public SystemReportState reduce(SystemReportState state) {
            // Keeps the old report, so the text already shown stays on screen while a new one
            // loads.
            return new SystemReportState(DeviceSettingsScreenStatus.Loading.INSTANCE, state.report);
        }
    }

    public static final class Update extends DeviceSettingsEffect {
        public final Object value;

        public Update(Object value) {
            this.value = value;
        }

        @Override
        public SystemReportState reduce(SystemReportState state) {
            // The value must be a String or null; any other type throws a ClassCastException here.
            return new SystemReportState(DeviceSettingsScreenStatus.Idle.INSTANCE, (String) value);
        }
    }

    public static final class Reload extends DeviceSettingsEffect {
        public final Object value;

        public Reload(Object value) {
            this.value = value;
        }

        @Override
        public SystemReportState reduce(SystemReportState state) {
            // The failure message is used twice, as the error status text and as the report text,
            // so the screen shows why reading failed.
            String message = (String) value;
            return new SystemReportState(new DeviceSettingsScreenStatus.Error(true, message), message);
        }
    }

    // The NTRIP profile wizard's store (DeviceSettingsStore): changes of its DeviceSettingsState.

    public static final class None implements ReducerEffect<DeviceSettingsState> {
        public static final None INSTANCE = new None();

        @Override
        public DeviceSettingsState reduce(DeviceSettingsState state) {
            // Returns the same instance, so code checking for a change by reference sees none.
            return state;
        }
    }

    /** The wizard's target and list mode. */
    public static final class Initialized implements ReducerEffect<DeviceSettingsState> {
        public final Object name;
        public final Object stream;

        public Initialized(Object name, Object stream) {
            this.name = name;
            this.stream = stream;
        }

        @Override
        public DeviceSettingsState reduce(DeviceSettingsState s) {
            // Replaces only the target and the list mode. The casts fail unless name is an
            // NtripClientTarget (or null) and stream is an NtripClientEditMode (or null).
            return new DeviceSettingsState((NtripClientTarget) name, (NtripClientEditMode) stream, s.profile, s.form, s.editedProfile,
                    s.ntripClient, s.mountpoint, s.status, 0);
        }
    }

    /**
     * The profile the wizard shows: once it is read the form is ready (Idle), also while no receiver
     * is connected, as profiles are the app's own.
     */
    public static final class DevicesUpdated implements ReducerEffect<DeviceSettingsState> {
        public final Object value;

        public DevicesUpdated(Object value) {
            this.value = value;
        }

        @Override
        public DeviceSettingsState reduce(DeviceSettingsState s) {
            // Setting the status to Idle here makes the form usable as soon as the profile is
            // known. A null value stands for a new profile.
            return new DeviceSettingsState(s.target, s.editMode, (NTRIPProfile) value, s.form, s.editedProfile, s.ntripClient,
                    s.mountpoint, DeviceSettingsScreenStatus.Idle.INSTANCE, 0);
        }
    }

    /** The form as saved (or the client's form): the fields keep what was typed. */
    public static final class SettingsUpdated implements ReducerEffect<DeviceSettingsState> {
        public final Object value;

        public SettingsUpdated(Object value) {
            this.value = value;
        }

        @Override
        public DeviceSettingsState reduce(DeviceSettingsState s) {
            // The form is replaced only when the value is an NtripForm, otherwise the old form
            // stays. The edited profile is always the value, which must therefore be a ProfileForm
            // or null. Example: a ProfileForm that is not an NtripForm keeps s.form and updates
            // editedProfile only.
            return new DeviceSettingsState(s.target, s.editMode, s.profile, value instanceof NtripForm ? (NtripForm) value : s.form,
                    (ProfileForm) value, s.ntripClient, s.mountpoint, DeviceSettingsScreenStatus.Idle.INSTANCE, 0);
        }
    }

    /** One value by name: "mountpoint" (picked from the caster's list). */
    public static final class DeviceUpdated implements ReducerEffect<DeviceSettingsState> {
        public final String key;
        public final Object value;

        public DeviceUpdated(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public DeviceSettingsState reduce(DeviceSettingsState s) {
            // Any key other than "mountpoint" returns the state unchanged. For that key the value
            // must be a String or null.
            return !"mountpoint".equals(key) ? s : new DeviceSettingsState(s.target, s.editMode, s.profile, s.form, s.editedProfile,
                    s.ntripClient, (String) value, s.status, 0);
        }
    }

    public static final class StatusUpdated implements ReducerEffect<DeviceSettingsState> {
        public final DeviceSettingsScreenStatus status;

        public StatusUpdated(DeviceSettingsScreenStatus status) {
            this.status = status;
        }

        @Override
        public DeviceSettingsState reduce(DeviceSettingsState s) {
            // Replaces only the status, so form data, profile and mountpoint survive a change to
            // Loading or Error.
            return new DeviceSettingsState(s.target, s.editMode, s.profile, s.form, s.editedProfile, s.ntripClient, s.mountpoint,
                    status, 0);
        }
    }

    /** The receiver's NTRIP client settings, offered for applying. */
    public static final class ConnectionUpdated implements ReducerEffect<DeviceSettingsState> {
        public final Object value;

        public ConnectionUpdated(Object value) {
            this.value = value;
        }

        @Override
        public DeviceSettingsState reduce(DeviceSettingsState s) {
            // The value must be a Configuration.NTRIPClient or null; only that field changes.
            return new DeviceSettingsState(s.target, s.editMode, s.profile, s.form, s.editedProfile,
                    (Configuration.NTRIPClient) value, s.mountpoint, s.status, 0);
        }
    }
}
