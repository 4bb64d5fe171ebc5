package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * The NTRIP server wizard's actions: the screen's events (Init, Save, UpdateForm, Close) and the
 * interactor's answers (the screen status, the server settings loaded from or saved to the
 * receiver).
 */
public abstract class NtripServerWizardAction implements Action2 {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class Init extends NtripServerWizardAction {
        public static final Init INSTANCE = new Init();
    }

    public static final class Save extends NtripServerWizardAction {
        public final Configuration.NTRIPServer config;

        public Save(Configuration.NTRIPServer config) {
            this.config = config;
        }
    }

    public static final class Close extends NtripServerWizardAction {
        public static final Close INSTANCE = new Close();
    }

    public static final class UpdateForm extends NtripServerWizardAction {
        public final NtripServerForm form;

        public UpdateForm(NtripServerForm form) {
            this.form = form;
        }
    }

    public static class StatusReceived extends NtripServerWizardAction {
        public final DeviceSettingsScreenStatus value;

        public StatusReceived(DeviceSettingsScreenStatus value) {
            this.value = value;
        }
    }

    /** The receiver's NTRIP server settings (null when it has none). */
    public static class ResultReceived extends NtripServerWizardAction {
        public final Configuration.NTRIPServer value;

        public ResultReceived(Configuration.NTRIPServer value) {
            this.value = value;
        }
    }
}
