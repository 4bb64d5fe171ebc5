package com.rentevik.reachview3;

/**
 * The NTRIP profile wizard's form events.
 */
public interface NtripWizardAction extends ImportEvent {

    /** The form as typed now (any field changed). */
    final class FormStateChanged extends DeviceSettingsIntent.Select implements NtripWizardAction {
        public FormStateChanged(NtripProfileInput form) {
            super(form);
        }
    }
}
