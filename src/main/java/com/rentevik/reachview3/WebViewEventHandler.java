package com.rentevik.reachview3;

import kotlin.Unit;

/**
 * Does what the web page view model asks: loads an address in the web view, or leaves the screen
 * through the Receivers tab's router.
 */
public final class WebViewEventHandler implements Consumer1<Object, Unit> {
    public final WebViewFragment fragment;

    public WebViewEventHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object event) {
        if (event instanceof WebViewAction.LoadUrl) {
            String url = ((WebViewAction.LoadUrl) event).url;
            fragment.currentUrl = url;
            fragment.getBinding().webView.loadUrl(url);
        } else if (event instanceof WebViewAction.Close) {
            ErrorListViewModel navigator = fragment.getEngine().get(ClassRefs.of(ErrorListViewModel.class), null, null);
            Handle handle = navigator.find(ScannerViewModel.RECEIVERS_CONTAINER);
            if (handle != null) {
                handle.close();
            }
        }
        return Unit.INSTANCE;
    }
}
