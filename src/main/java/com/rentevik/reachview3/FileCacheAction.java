package com.rentevik.reachview3;

import java.io.File;

/**
 * The file cache store's actions: download the file at host (its full address) under the name
 * url, delete it, and the download's outcome.
 */
public abstract class FileCacheAction implements Action2 {

    public static final class Download extends FileCacheAction {
        public final String host;
        public final String url;

        public Download(String host, String url) {
            this.host = host;
            this.url = url;
        }
    }

    public static final class Delete extends FileCacheAction {
        public static final Delete INSTANCE = new Delete();
    }

    public static final class Downloaded extends FileCacheAction {
        public final File file;

        public Downloaded(File file) {
            this.file = file;
        }
    }

    public static final class Failed extends FileCacheAction {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
