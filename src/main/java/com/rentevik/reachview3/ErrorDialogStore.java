package com.rentevik.reachview3;

/**
 * Shows an error screen in a navigation container and closes it again.
 */
public final class ErrorDialogStore {
    public final ErrorListViewModel navigator;

    public ErrorDialogStore(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    public final void show(BackTarget screen, String tag) {
        navigator.navigate(screen, tag);
    }

    public final void close(String tag) {
        Handle handle = navigator.find(tag);
        if (handle != null) {
            handle.close();
        }
    }
}
