package com.rentevik.reachview3;

/**
 * The NTRIP profile wizard's form events.
 */
public interface NtripWizardAction extends ImportEvent {

    /** The form as typed now (any field changed, or the mountpoint row tapped). */
    final class FormStateChanged extends DeviceSettingsIntent.Select implements NtripWizardAction, WizardEvent {
        public FormStateChanged(NtripProfileInput form) {
            super(form);
        }
    }
}
