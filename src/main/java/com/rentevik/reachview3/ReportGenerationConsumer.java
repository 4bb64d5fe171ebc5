package com.rentevik.reachview3;

import android.net.Uri;

import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * When the receiver has generated the full report, downloads it (GET /full_system_report, the
 * controller's progress interceptor reports Downloading) into the report directory and reports
 * DownloadComplete with the file, or Failed.
 */
public final class ReportGenerationConsumer<T> implements Consumer<Object> {
    public static final String FILE_NAME = "full_system_report.txt";
    public final SystemReportController controller;

    public ReportGenerationConsumer(SystemReportController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object generated) {
        SystemReportService service = controller.subscription;
        if (service == null) {
            return;
        }
        controller.disposables.add(Observable.wrap(service.getFullSystemReport()).subscribeOn(Schedulers.io()).map(body -> {
            controller.reportDirectory.mkdirs();
            File file = new File(controller.reportDirectory, FILE_NAME);
            // The report is text; the body is read whole (the progress interceptor counts it).
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(body.asString().getBytes(StandardCharsets.UTF_8));
            }
            return Uri.fromFile(file);
        }).subscribe(uri -> controller.reportStateSubject.post(new FullSystemReportState.DownloadComplete(uri)), error -> {
            Logger2.root.log(error, "Downloading the full system report failed");
            controller.reportStateSubject.post(FullSystemReportState.Failed.INSTANCE);
        }));
    }
}
