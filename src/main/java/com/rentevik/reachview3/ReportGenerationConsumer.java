package com.rentevik.reachview3;

import android.net.Uri;

import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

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
            try (InputStream in = body.getHeader().inputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                }
            }
            return Uri.fromFile(file);
        }).subscribe(uri -> controller.reportStateSubject.post(new FullSystemReportState.DownloadComplete(uri)), error -> {
            Logger2.root.log(error, "Downloading the full system report failed");
            controller.reportStateSubject.post(FullSystemReportState.Failed.INSTANCE);
        }));
    }
}
