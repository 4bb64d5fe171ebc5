/*
 * Stand-in for the Mapbox Maps SDK 9.x AttributionDialogManager (com.mapbox.mapboxsdk.maps; named
 * DialogHolder by the app's code; the SDK's AAR is off the class path): holds the attribution or
 * telemetry dialog while it shows and opens links from it in a browser.
 */
package com.rentevik.reachview3;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class DialogHolder {
    public final Context context;
    public AlertDialog dialog;

    public DialogHolder(Context context) {
        this.context = context;
    }

    /**
     * Opens the URL in a browser; without one, says so in a toast.
     */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(context, "No web browser installed on device", Toast.LENGTH_LONG).show();
        }
    }
}
