/*
 * Events the server wizard's screen sends to its view model. Init and Close are shared single
 * instances.
 */
package com.rentevik.reachview3;

/**
 * What the NTRIP server wizard sends to its view model.
 */
public abstract class NtripServerWizardEvent implements ImportEvent {

    public static final class Init extends NtripServerWizardEvent {
        public static final Init INSTANCE = new Init();
    }

    /**
     * Carries the form as typed when the user asks to save.
     */
    public static final class Save extends NtripServerWizardEvent {
        public final NtripServerForm form;

        public Save(NtripServerForm form) {
            this.form = form;
        }
    }

    /**
     * Sent on each edit with the whole form, not just the field that changed.
     */
    public static final class FormChanged extends NtripServerWizardEvent {
        public final NtripServerForm form;

        public FormChanged(NtripServerForm form) {
            this.form = form;
        }
    }

    public static final class Close extends NtripServerWizardEvent {
        public static final Close INSTANCE = new Close();
    }
}
