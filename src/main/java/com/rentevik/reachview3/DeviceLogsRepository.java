package com.rentevik.reachview3;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Keeps a downloaded receiver log: copies it from the logs directory (a cache the sheet empties
 * when it closes) into the app's Downloads folder.
 */
public final class DeviceLogsRepository {
    public final Context context;

    public DeviceLogsRepository(Context context) {
        this.context = context;
    }

    /** The kept copy, or null when it cannot be written. */
    public final File save(File downloaded) {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (folder == null || (!folder.isDirectory() && !folder.mkdirs())) {
            return null;
        }
        File kept = new File(folder, downloaded.getName());
        try {
            Files.copy(downloaded.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return kept;
        } catch (IOException e) {
            Logger2.root.log(e, "Could not keep %s", downloaded);
            return null;
        }
    }
}
