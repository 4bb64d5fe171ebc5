/*
 * Turns user properties into bundles and hands them to a callback, wrapped under the key "r".
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns measurement results into bundles and hands them to callbacks.
 */
public final class MeasurementUtils {
    public static ArrayList<Bundle> toBundleList(List<UserProperty> properties) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        // A null list yields an empty list, not null.
        if (properties == null) {
            return bundles;
        }
        for (UserProperty property : properties) {
            Bundle bundle = new Bundle();
            // Only each property's app id is copied into its bundle.
            bundle.putString("app_id", property.appId);
            bundles.add(bundle);
        }
        return bundles;
    }

    public final void sendBundles(ResultCallback3 callback, ArrayList<Bundle> bundles) {
        Bundle result = new Bundle();
        // sendResult passes this wrapper straight to the callback on the calling thread.
        result.putParcelableArrayList("r", bundles);
        sendResult(callback, result);
    }

    public final void sendResult(ResultCallback3 callback, Bundle result) {
        callback.onResult(result);
    }
}
