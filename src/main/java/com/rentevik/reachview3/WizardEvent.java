package com.rentevik.reachview3;

/**
 * What the NTRIP profile wizard's screen sends to its store (DeviceSettingsStore): Init with its
 * target and list mode, Cancel (back), MountPointClicked (open the caster's list), Delete (the
 * confirmed delete of the profile with id), and from the apply dialog ApplyClient / ClientOffered.
 */
public interface WizardEvent extends ImportEvent {

    final class Init extends DeviceSettingsIntent.Init implements WizardEvent {
        public Init(NtripClientTarget target, NtripClientEditMode mode) {
            super(target, mode, 0);
        }
    }

    final class Cancel extends DeviceSettingsIntent.Close implements WizardEvent {
        public static final Cancel INSTANCE = new Cancel();
    }

    final class MountPointClicked extends DeviceSettingsIntent.Scan implements WizardEvent {
        public static final MountPointClicked INSTANCE = new MountPointClicked();
    }

    final class Delete extends DeviceSettingsIntent.Apply implements WizardEvent {
        public Delete(String id) {
            super(id);
        }
    }

    /** The receiver's NTRIP client settings to apply. */
    final class ApplyClient extends DeviceSettingsIntent.Apply implements WizardEvent {
        public ApplyClient(Object client) {
            super(client);
        }
    }

    /** The receiver's NTRIP client settings offered for applying (null: none). */
    final class ClientOffered extends DeviceSettingsIntent.ChangeConnection implements WizardEvent {
        public ClientOffered(Object client) {
            super(client);
        }
    }
}
