package com.rentevik.reachview3;

import android.app.PendingIntent;

/** A Play services status: version, status code, the intent that resolves it (if any) and its message. */
public final class IntentStatus {
    public final int version;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public IntentStatus(int version, int statusCode, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
