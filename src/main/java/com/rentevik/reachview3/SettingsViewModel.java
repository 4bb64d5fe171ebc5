package com.rentevik.reachview3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The Profile tab's actions: opens the community and support links in a browser. Resolved from
 * the MainActivity scope with the activity as its parameter.
 */
public final class SettingsViewModel {
    public final Activity activity;

    public SettingsViewModel(Activity activity) {
        this.activity = activity;
    }

    public final void openLink(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger2.root.log(e, "No app opens " + url);
        }
    }
}
