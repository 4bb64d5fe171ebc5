package com.rentevik.reachview3;

/**
 * The navigation store's actions, one for each NavigationEvent: Initial, Single (back with the
 * router in value) and Paired (start the router in second at the screen in first).
 */
public abstract class NavigationAction implements Action2 {
    public static final class Initial extends NavigationAction {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }

    public static final class Single extends NavigationAction {
        public final fz3 value;

        public Single(fz3 value) {
            this.value = value;
        }
    }

    public static final class Paired extends NavigationAction {
        public final BackTarget first;
        public final fz3 second;

        public Paired(BackTarget first, fz3 second) {
            this.first = first;
            this.second = second;
        }
    }
}
