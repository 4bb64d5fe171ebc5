package com.rentevik.reachview3;

/**
 * The events DeviceSettingsStore takes (the NTRIP profile wizard sends them as WizardEvent and
 * NtripWizardAction): Init with the wizard's target (name) and list mode (stream), a changed form
 * (Select), Save of a form, Apply (a confirmed delete), the receiver's client settings
 * (ChangeConnection), Scan (the caster's mountpoint list) and Close.
 */
public abstract class DeviceSettingsIntent implements ImportEvent {

    public static class Init extends DeviceSettingsIntent {
        public final Object name;
        public final Object stream;

        /** Bit 1 of mask: no name; bit 2: no stream. */
        public Init(Object name, Object stream, int mask) {
            this.name = (mask & 1) != 0 ? null : name;
            this.stream = (mask & 2) != 0 ? null : stream;
        }
    }

    public static class Select extends DeviceSettingsIntent {
        public final Object value;

        public Select(Object value) {
            this.value = value;
        }
    }

    public static class Save extends DeviceSettingsIntent {
        public final Object value;

        public Save(Object value) {
            this.value = value;
        }
    }

    public static class Apply extends DeviceSettingsIntent {
        public final Object value;

        public Apply(Object value) {
            this.value = value;
        }
    }

    public static class ChangeConnection extends DeviceSettingsIntent {
        public final Object value;

        public ChangeConnection(Object value) {
            this.value = value;
        }
    }

    public static class Scan extends DeviceSettingsIntent {
        public static final Scan INSTANCE = new Scan();
    }

    public static class Close extends DeviceSettingsIntent {
        public static final Close INSTANCE = new Close();
    }
}
