/*
 * GMS service client whose remote interface type is AppInstanceIdProvider; it passes service id
 * 93, both callbacks and null as the last argument to the superclass.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.os.Looper;

public final class LocationServiceClient extends GmsServiceClient<AppInstanceIdProvider> {
    public LocationServiceClient(Context context, Looper looper, GmsServiceClient.ConnectionCallbacks callbacks,
            GmsServiceClient.ConnectionFailedListener failedListener) {
        super(context, looper, 93, callbacks, failedListener, null);
    }
}
