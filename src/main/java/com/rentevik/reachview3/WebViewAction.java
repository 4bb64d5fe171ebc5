package com.rentevik.reachview3;

/**
 * What the web page screen asks its view model: open the page of a settings item, or close (the
 * updater page reports itself, as leaving it ends a firmware update).
 */
public abstract class WebViewAction {

    public static final class OpenUrlAction extends WebViewAction {
        public final SettingsItem2 page;

        public OpenUrlAction(SettingsItem2 page) {
            this.page = page;
        }
    }

    public static final class CloseAction extends WebViewAction {
        public final boolean isUpdater;

        public CloseAction(boolean isUpdater) {
            this.isUpdater = isUpdater;
        }
    }

    /**
     * The view model's answers: load this address in the web view, or leave the screen.
     */
    public static final class LoadUrl extends WebViewAction {
        public final String url;

        public LoadUrl(String url) {
            this.url = url;
        }
    }

    public static final class Close extends WebViewAction {
        public static final Close INSTANCE = new Close();
    }
}
