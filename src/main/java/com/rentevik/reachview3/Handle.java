package com.rentevik.reachview3;

/**
 * A router as its holders hand it out: the app's tab router (the root scope's Handle, whose queue
 * the main activity's navigator attaches to) or the router of one navigation container (from
 * ErrorListViewModel.find). Closing, disposing or dismissing leaves the current screen; update
 * replaces it with screen.
 */
public final class Handle implements NavigationStateSource {
    public final fz3 router;

    public Handle(fz3 router) {
        this.router = router;
    }

    public void close() {
        router.exit();
    }

    public void dispose() {
        router.exit();
    }

    public void dismiss() {
        router.exit();
    }

    public void update(BackTarget screen) {
        router.replaceScreen(screen);
    }

    @Override
    public fz3 getTabRouter() {
        return router;
    }
}
