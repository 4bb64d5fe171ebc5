package com.rentevik.reachview3;

import com.rentevik.reachview3.ui.main.MainActivity;

/**
 * Update info received on resume: an immediate update that was started and left unfinished is
 * resumed.
 */
public final class UpdateInfoOnResumeListener<T> implements ResultCallback2<T> {
    public final MainActivity activity;

    public UpdateInfoOnResumeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(T result) {
        rc2 info = (rc2) result;
        if (info.updateAvailability() == rc2.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            MainActivity.startUpdateFlow(this.activity, info);
        }
    }
}
