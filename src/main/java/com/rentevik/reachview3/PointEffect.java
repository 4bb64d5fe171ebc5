package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorTimerSettings;

/**
 * Actions of the collector's point form (PointEffectHandler answers them): the project to collect
 * into, the proposed next name and description, and the stored settings the form shows (antenna
 * height, fix-only, timer) and writes back (fix-only flag, time-left mode, a point's description).
 */
public abstract class PointEffect implements Action2 {

    public static final class Start extends PointEffect {
        public final String projectId;

        public Start(String projectId) {
            this.projectId = projectId;
        }
    }

    public static final class ProjectSelected extends PointEffect {
        public final String projectId;

        public ProjectSelected(String projectId) {
            this.projectId = projectId;
        }
    }

    public static final class NextPoint extends PointEffect {
        public final String name;
        public final String description;

        public NextPoint(String name, String description) {
            this.name = name;
            this.description = description;
        }
    }

    public static final class AntennaHeight extends PointEffect {
        public final double height;

        public AntennaHeight(double height) {
            this.height = height;
        }
    }

    public static final class FixOnly extends PointEffect {
        public final boolean enabled;

        public FixOnly(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class TimerSettings extends PointEffect {
        public final CollectorTimerSettings settings;

        public TimerSettings(CollectorTimerSettings settings) {
            this.settings = settings;
        }
    }

    /** Stores the form's fix-only flag. */
    public static final class PersistFlag extends PointEffect {
        public static final PersistFlag INSTANCE = new PersistFlag();
    }

    public static final class UpdateDescription extends PointEffect {
        public final String description;

        public UpdateDescription(String description) {
            this.description = description;
        }
    }

    /** Stores the time-left mode of the timer. */
    public static final class SetOption extends PointEffect {
        public final boolean enabled;

        public SetOption(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
