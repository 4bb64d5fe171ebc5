package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

/**
 * The antenna wizard store's actions. Idle asks for the stored settings and Pending for a save
 * (both handled by AntennaSettingsEffectHandler); Applied puts loaded settings into the state,
 * Connected the receiver's connection, and Reset follows a save or a cancel.
 */
public abstract class AntennaState implements Effect {

    public static final class Idle extends AntennaState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Pending extends AntennaState {
        public final AntennaSettings settings;

        public Pending(AntennaSettings settings) {
            this.settings = settings;
        }
    }

    public static final class Applied extends AntennaState {
        public final AntennaSettings settings;

        public Applied(AntennaSettings settings) {
            this.settings = settings;
        }
    }

    public static final class Connected extends AntennaState {
        public final boolean connected;

        public Connected(boolean connected) {
            this.connected = connected;
        }
    }

    public static final class Reset extends AntennaState {
        public static final Reset INSTANCE = new Reset();
    }
}
