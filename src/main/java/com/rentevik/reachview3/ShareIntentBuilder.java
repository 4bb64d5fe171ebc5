/*
 * Builds a share intent in three steps. The constructor records the calling package, and the
 * calling activity when one is given, under both the AndroidX and the support-library extra keys.
 * setStream only stores the URI, and build attaches it to the same intent object.
 */
package com.rentevik.reachview3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds an ACTION_SEND intent that names the calling app and activity, with a stream to share.
 */
public final class ShareIntentBuilder {
    public final Intent intent;

    private Uri stream;

    public ShareIntentBuilder(Context context, ComponentName componentName) {
        this.intent = new Intent(Intent.ACTION_SEND);
        this.intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        this.intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        if (componentName != null) {
            this.intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
            this.intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
        }
        // Marks the launch as a new document, so the share target can open as its own entry in
        // recent tasks.
        this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }

    public ShareIntentBuilder setStream(Uri uri) {
        this.stream = uri;
        return this;
    }

    public Intent build() {
        // Without a stream the intent goes out with neither EXTRA_STREAM nor ClipData; with one,
        // the URI is placed in both.
        if (stream != null) {
            intent.putExtra(Intent.EXTRA_STREAM, stream);
            intent.setClipData(android.content.ClipData.newRawUri(null, stream));
        }
        return intent;
    }
}
