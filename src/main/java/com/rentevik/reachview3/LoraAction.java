package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.LoraFrequencyConstraints;

/**
 * What the LoRa settings screen sends to its view model, and the answers of its effects.
 */
public abstract class LoraAction implements ImportEvent, Action2 {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /** The IO user whose LoRa radio is edited. */
    public static final class Input extends LoraAction {
        public final IOResourceUser ioResource;

        public Input(IOResourceUser ioResource) {
            this.ioResource = ioResource;
        }
    }

    /** Save: the frequency in kHz and the air data rate in kbps. */
    public static final class Frequency extends LoraAction {
        public final int frequency;
        public final double airRate;

        public Frequency(int frequency, double airRate) {
            this.frequency = frequency;
            this.airRate = airRate;
        }
    }

    /** The output power row (correction output only). */
    public static final class Correction extends LoraAction {
        public static final Correction INSTANCE = new Correction();
    }

    public static final class Back extends LoraAction {
        public static final Back INSTANCE = new Back();
    }

    /** The bands the receiver allows. */
    public static final class ConstraintsLoaded extends LoraAction {
        public final LoraFrequencyConstraints constraints;

        public ConstraintsLoaded(LoraFrequencyConstraints constraints) {
            this.constraints = constraints;
        }
    }

    public static final class StatusChanged extends LoraAction {
        public final DeviceSettingsScreenStatus status;

        public StatusChanged(DeviceSettingsScreenStatus status) {
            this.status = status;
        }
    }
}
