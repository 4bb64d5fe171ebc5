package com.rentevik.reachview3;

/**
 * What the main activity tells its component: it started (Init), a bottom tab was chosen
 * (Navigate, with the tab's menu item id), or back was pressed and nothing else took it (Back).
 * Each event is also the component's action for it.
 */
public abstract class MainEvent implements ImportEvent, Action2 {
    public static final class Init extends MainEvent {
        public static final Init INSTANCE = new Init();

        private Init() {
        }
    }

    public static final class Navigate extends MainEvent {
        public final int id;

        public Navigate(int id) {
            this.id = id;
        }
    }

    public static final class Back extends MainEvent {
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }
}
