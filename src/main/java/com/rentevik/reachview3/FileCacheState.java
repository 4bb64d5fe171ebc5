package com.rentevik.reachview3;

import java.io.File;

/**
 * One file download: the name it is saved under (url), whether it runs, the saved file and the
 * error of a failed one.
 */
public final class FileCacheState implements State {
    public final String url;
    public final boolean loading;
    public final File file;
    public final Throwable error;

    public FileCacheState(String url, boolean loading, File file, Throwable error) {
        this.url = url;
        this.loading = loading;
        this.file = file;
        this.error = error;
    }

    public FileCacheState() {
        this("", false, null, null);
    }

    @Override
    public String toString() {
        return "FileCacheState(url=" + url + ", loading=" + loading + ", file=" + file + ", error=" + error + ")";
    }
}
