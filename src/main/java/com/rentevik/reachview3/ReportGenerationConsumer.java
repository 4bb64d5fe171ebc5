package com.rentevik.reachview3;

import android.net.Uri;

import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Once the receiver has generated the report, downloads it (GET /full_system_report) into the
 * controller's report directory and reports DownloadComplete with the file, or Failed.
 */
public final class ReportGenerationConsumer<T> implements ThrowingConsumer {
    public final SystemReportController controller;

    public ReportGenerationConsumer(SystemReportController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object state) {
        final SystemReportController controller = this.controller;
        controller.disposables.add(controller.subscription.getFullSystemReport().subscribeOn(SchedulerProvider.io).subscribe(new ThrowingConsumer<ConfigurationSnapshotBase>() {
            @Override
            public void accept(ConfigurationSnapshotBase body) throws IOException {
                File file = save(controller.reportDirectory, body);
                controller.reportStateSubject.post(new FullSystemReportState.DownloadComplete(Uri.fromFile(file)));
            }
        }, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Logger2.root.log(error, "Downloading the full system report failed");
                controller.reportStateSubject.post(FullSystemReportState.Failed.INSTANCE);
            }
        }));
    }

    /**
     * Writes the body to "full_system_report" in directory, with the extension its media type
     * names (.zip, .tar.gz, .txt).
     */
    static File save(File directory, ConfigurationSnapshotBase body) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        ConfigurationBody mediaType = body.getBody();
        String subtype = mediaType != null ? mediaType.subtype : "";
        String extension = subtype.contains("zip") && !subtype.contains("gzip") ? ".zip"
                : subtype.contains("gzip") || subtype.contains("tar") ? ".tar.gz"
                : ".txt";
        File file = new File(directory, "full_system_report" + extension);
        try (OutputStream out = new FileOutputStream(file)) {
            if (body instanceof ApiAdapter.ResponseSnapshot) {
                try (InputStream in = ((ApiAdapter.ResponseSnapshot) body).body.byteStream()) {
                    byte[] buffer = new byte[8192];
                    for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                out.write(body.string().getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }
}
