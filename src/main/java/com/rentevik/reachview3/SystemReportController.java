package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

import java.io.File;

import org.json.JSONObject;

/**
 * The full system report of the connected receiver: the "full_system_report" task is sent through
 * the live channel (settingsStore.debugLog), the receiver's replies move reportStateSubject
 * (InProgress, GenerationComplete or Failed), then the report is downloaded (Downloading) into
 * reportDirectory (DownloadComplete).
 */
public final class SystemReportController implements SystemReportInput, Tag {
    public final DeviceStatusRepository deviceStore;
    public final ConnectionManager settingsStore;
    public final File reportDirectory;
    public final ActionBus<FullSystemReportState> reportStateSubject = new ActionBus<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ProgressCallback progressCallback;
    /**
     * Closed when the controller is dropped: its work stops.
     */
    public final ReportSession session;
    public SystemReportService subscription;

    public SystemReportController(DeviceStatusRepository deviceStore, ConnectionManager settingsStore, File reportDirectory) {
        this.deviceStore = deviceStore;
        this.settingsStore = settingsStore;
        this.reportDirectory = reportDirectory;
        this.progressCallback = new ProgressCallback() {
            @Override
            public void onProgress(long bytesRead, long contentLength, boolean done) {
                // Without a known length there is no percentage to show.
                if (contentLength > 0 && !done) {
                    reportStateSubject.post(new FullSystemReportState.Downloading((int) (bytesRead * 100 / contentLength)));
                }
            }
        };
        this.session = new ReportSession(this.disposables);
    }

    /**
     * "in_progress" gives InProgress with the reply's progress, "completed" GenerationComplete, any
     * other state Failed.
     */
    @Override
    public void onResponse(JSONObject reply) {
        String state = reply.optString(FullSystemReportState.STATE);
        if (FullSystemReportState.IN_PROGRESS.equals(state)) {
            this.reportStateSubject.post(new FullSystemReportState.InProgress(reply.optInt(FullSystemReportState.PROGRESS)));
        } else if (FullSystemReportState.COMPLETED.equals(state)) {
            this.reportStateSubject.post(FullSystemReportState.GenerationComplete.INSTANCE);
        } else {
            this.reportStateSubject.post(FullSystemReportState.Failed.INSTANCE);
        }
    }
}
