package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * The receiver's NTRIP client actions as ConfigurationEffects takes and answers them. They run in
 * the NTRIP profile wizard's store (DeviceSettingsStore): every store action is one (Base), the
 * store's Init is Started, and the answers are store actions too.
 */
public interface NtripClientAction extends Action2 {

    /** A store action that the wizard's middlewares (profile reducer, client effects) all take. */
    abstract class Base extends DeviceSettingsAction implements NtripClientAction, NtripClientResult {
    }

    /** The wizard started in editMode. */
    class Started extends Base {
        public final NtripClientEditMode editMode;

        public Started(NtripClientEditMode editMode) {
            this.editMode = editMode;
        }
    }

    /** Apply the client settings to the receiver. */
    final class Apply extends DeviceSettingsAction.Apply {
        public final Configuration.NTRIPClient client;

        public Apply(Configuration.NTRIPClient client) {
            super(client);
            this.client = client;
        }
    }

    /** The "send position to base" switch changed. */
    final class UpdateField extends DeviceSettingsAction.Select {
        public final boolean value;

        public UpdateField(boolean value) {
            super(value);
            this.value = value;
        }
    }

    final class FormUpdated extends DeviceSettingsAction.SettingsLoaded {
        public final NtripForm form;

        public FormUpdated(NtripForm form) {
            super(form);
            this.form = form;
        }
    }

    final class ProfileSelected extends DeviceSettingsAction.Select {
        public final NTRIPProfile profile;

        public ProfileSelected(NTRIPProfile profile) {
            super(profile);
            this.profile = profile;
        }
    }

    final class Submit extends DeviceSettingsAction.Select {
        public final Configuration.NTRIPClient client;

        public Submit(Configuration.NTRIPClient client) {
            super(client);
            this.client = client;
        }
    }

    /** No receiver is connected. */
    final class NotConnected extends DeviceSettingsAction.StatusChanged {
        public static final NotConnected INSTANCE = new NotConnected();

        private NotConnected() {
            super(DeviceSettingsScreenStatus.Disconnected.INSTANCE);
        }
    }

    final class Reset extends DeviceSettingsAction.Select {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
            super(null);
        }
    }
}
