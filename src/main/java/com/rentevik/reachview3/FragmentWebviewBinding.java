package com.rentevik.reachview3;

import android.view.View;
import android.webkit.WebView;

/**
 * Binds fragment_webview; the WebView is both root and webView.
 */
public final class FragmentWebviewBinding implements ViewBinding {
    public final WebView root;

    public final WebView webView;

    public FragmentWebviewBinding(WebView root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    public WebView getRoot() {
        return root;
    }
}
