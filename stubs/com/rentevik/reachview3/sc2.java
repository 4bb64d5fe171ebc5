/*
 * Stand-in for Play Core's in-app update AppUpdateManager (obfuscated in the app as sc2; Play
 * Core is not served and would ask the Play Store). It reports that no update is available.
 */
package com.rentevik.reachview3;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

public final class sc2 {
    public final Context context;

    public sc2(Context context) {
        this.context = context;
    }

    /** getAppUpdateInfo: a completed task whose info says no update is available. */
    public gk2<rc2> a() {
        return new gk2<>(new rc2(rc2.UPDATE_NOT_AVAILABLE));
    }

    /** startUpdateFlowForResult: there is no store to start a flow with, so no flow starts. */
    public boolean b(rc2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Log.i("AppUpdateManager", "No update flow started (stand-in: no store)");
        return false;
    }
}
