package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

/**
 * What the antenna wizard screen sends its view model: Initial when it starts, Save with the
 * edited settings, Cancel when the user leaves without saving.
 */
public abstract class AntennaWizardAction implements ImportEvent {

    public static final class Initial extends AntennaWizardAction {
        public static final Initial INSTANCE = new Initial();
    }

    public static final class Save extends AntennaWizardAction {
        public final AntennaSettings settings;

        public Save(AntennaSettings settings) {
            this.settings = settings;
        }
    }

    public static final class Cancel extends AntennaWizardAction {
        public static final Cancel INSTANCE = new Cancel();
    }
}
