package com.rentevik.reachview3;

import io.reactivex.subjects.BehaviorSubject;

/**
 * One grid or geoid file being downloaded: its index entry and the progress of its download,
 * which ends (finish) once the file is stored or has failed.
 */
public final class GeoidItem {
    public final GridFullData data;
    public final BehaviorSubject<DownloadProgressEvent> downloadProgress =
            BehaviorSubject.createDefault(new DownloadProgressEvent());

    public GeoidItem(GridFullData data) {
        this.data = data;
    }

    public void finish() {
        downloadProgress.onComplete();
    }
}
