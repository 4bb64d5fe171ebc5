package com.rentevik.reachview3;

import java.io.File;

/**
 * The outcome of a download into the file store: the saved file, or why it failed.
 */
public abstract class FileStoreEvent {

    public static final class Saved extends FileStoreEvent {
        public final File file;

        public Saved(File file) {
            this.file = file;
        }
    }

    public static final class Failed extends FileStoreEvent {
        public final String name;
        public final Throwable error;

        public Failed(String name, Throwable error) {
            this.name = name;
            this.error = error;
        }
    }
}
