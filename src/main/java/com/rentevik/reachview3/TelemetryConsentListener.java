/*
 * Dialog click handler that turns on the map library's user telemetry request when telemetry is
 * available, then cancels the dialog. The dialog holder argument is not kept.
 */
package com.rentevik.reachview3;

import android.content.DialogInterface;

import com.mapbox.mapboxsdk.Mapbox;

public class TelemetryConsentListener implements DialogInterface.OnClickListener {

    public TelemetryConsentListener(DialogHolder dialogHost) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        TelemetryListener telemetry = Mapbox.getTelemetry();
        if (telemetry != null) {
            telemetry.setUserTelemetryRequestState(true);
        }
        dialogInterface.cancel();
    }
}
