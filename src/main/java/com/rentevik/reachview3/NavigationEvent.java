package com.rentevik.reachview3;

/**
 * What a navigation container asks its navigation store for: nothing yet (Initial, also called
 * Idle), going back with a router (Single, also called Back), or starting a router at a screen
 * (Paired, also called Start).
 */
public abstract class NavigationEvent implements ImportEvent {
    // Its own instance: Initial.INSTANCE may still be null here when Initial is loaded first.
    public static final Initial Idle = new Initial();

    public static final class Initial extends NavigationEvent {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }

    public static class Single extends NavigationEvent {
        public final fz3 value;

        public Single(fz3 value) {
            this.value = value;
        }
    }

    public static class Paired extends NavigationEvent {
        public final BackTarget first;
        public final fz3 second;

        public Paired(BackTarget first, fz3 second) {
            this.first = first;
            this.second = second;
        }
    }

    /** Back with the given router. */
    public static final class Back extends Single {
        public Back(fz3 router) {
            super(router);
        }
    }

    /** The router starts at screen. */
    public static final class Start extends Paired {
        public Start(BackTarget screen, fz3 router) {
            super(screen, router);
        }
    }
}
