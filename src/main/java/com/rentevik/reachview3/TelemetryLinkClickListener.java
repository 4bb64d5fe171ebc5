/*
 * Dialog button handler that opens the telemetry link, read from string resources, through the
 * holder and then cancels the dialog.
 */
package com.rentevik.reachview3;

import android.content.DialogInterface;

public class TelemetryLinkClickListener implements DialogInterface.OnClickListener {
    public final DialogHolder host;

    public TelemetryLinkClickListener(DialogHolder telemetryDialog) {
        this.host = telemetryDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DialogHolder telemetryDialog = this.host;
        telemetryDialog.openUrl(telemetryDialog.context.getResources().getString(ResourceIds.mapbox_telemetryLink));
        // cancel runs the dialog's cancel listener before dismissing it, so this counts as a
        // cancellation rather than a plain dismissal.
        dialogInterface.cancel();
    }
}
