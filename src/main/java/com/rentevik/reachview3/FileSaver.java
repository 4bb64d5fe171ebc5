package com.rentevik.reachview3;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Offers a downloaded report file to other apps (save to a folder, mail...) through the share
 * chooser, as a content URI of the app's FileProvider.
 */
public final class FileSaver {
    public final Activity activity;

    public FileSaver(Activity activity) {
        this.activity = activity;
    }

    public final void save(Uri uri) {
        Uri shared = "file".equals(uri.getScheme())
                ? FileProvider.getUriForFile(activity, "com.rentevik.reachview3", new File(uri.getPath()))
                : uri;
        new ShareHelper(activity).share(shared);
    }
}
