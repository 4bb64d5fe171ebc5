package com.rentevik.reachview3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Offers a file of the app (a content URI of its FileProvider) to other apps through the share
 * chooser. Resolved from the MainActivity scope with the activity as its parameter.
 */
public final class ShareHelper {
    public final Activity activity;

    public final Context context;

    public ShareHelper(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /**
     * Shares the file at the given URI; the chosen app is allowed to read it.
     */
    public void share(Uri uri) {
        ShareIntentBuilder builder = new ShareIntentBuilder(activity, activity.getComponentName());
        builder.setStream(uri);
        builder.intent.setType("application/octet-stream");
        Intent shareIntent = builder.build().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.common_action_share)));
        }
    }
}
