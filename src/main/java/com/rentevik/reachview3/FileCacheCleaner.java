/*
 * Callback that takes the list of tracked file names and prunes the cache's files against the
 * cache's current model version.
 */
package com.rentevik.reachview3;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileCacheCleaner implements ResultCallback2 {
    public final FileCache fileCache;

    @Override
    public final void onResult(Object result) {
        // deletes files that are neither tracked nor of the current version
        FileCache cache = this.fileCache;
        List trackedKeys = (List) result;
        int currentModelVersion = cache.versionProvider.getVersion();
        ArrayList<File> files = (ArrayList) cache.listFiles();
        int size = files.size();
        for (int i = 0; i < size; i++) {
            File file = files.get(i);
            // A file is deleted only if both tests hold. With tracked ["a"] and current version 3,
            // an untracked file at version 2 is deleted, while "a" at version 2 or an untracked
            // file at version 3 is kept.
            if (!trackedKeys.contains(file.getName()) && FileCache.versionOf(file) != currentModelVersion) {
                FileCache.deleteFile(file);
            }
        }
    }

    public FileCacheCleaner(FileCache fileCache) {
        this.fileCache = fileCache;
    }
}
