package com.rentevik.reachview3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an address in the app that handles it (the browser, the store), from any context.
 */
public final class UrlOpenerGson {
    public final Context context;

    public UrlOpenerGson(Context context) {
        this.context = context;
    }

    /** False when no app on the device handles the address. */
    public final boolean openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger2.root.log(e, "Nothing opens %s", url);
            return false;
        }
    }
}
