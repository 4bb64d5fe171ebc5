package com.rentevik.reachview3;

import com.rentevik.reachview3.ui.main.MainActivity;

/**
 * Update info received at start: an available update that may be installed immediately starts
 * the update flow.
 */
public final class UpdateInfoOnCreateListener<T> implements ResultCallback2<T> {
    public final MainActivity activity;

    public UpdateInfoOnCreateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(T result) {
        rc2 info = (rc2) result;
        // 1 is AppUpdateType.IMMEDIATE
        if (info.updateAvailability() == rc2.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(1)) {
            MainActivity.startUpdateFlow(this.activity, info);
        }
    }
}
