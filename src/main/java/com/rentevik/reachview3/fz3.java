package com.rentevik.reachview3;

/**
 * A router: it turns navigation requests into commands for the navigator attached to its queue
 * (ObserverHost), and keeps them until one is attached.
 */
public class fz3 extends ObserverHost implements ScreenRouter {
    public fz3() {
    }

    /** Opens screen on top of the current one. */
    public void navigateTo(BackTarget screen) {
        dispatch(new NavigateToCommand(screen));
    }

    /** Replaces the current screen. */
    public void replaceScreen(BackTarget screen) {
        dispatch(new NavReplaceCommand(screen));
    }

    /** Clears the back stack and shows screen as its only one. */
    public void newRootScreen(BackTarget screen) {
        dispatch(new SourceWrapper(null), new NavReplaceCommand(screen));
    }

    /** Closes the current screen; from the root screen this leaves the app. */
    public void exit() {
        dispatch(new DefaultEmptyListener());
    }
}
