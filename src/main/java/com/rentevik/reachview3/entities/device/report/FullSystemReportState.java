package com.rentevik.reachview3.entities.device.report;

import android.net.Uri;

import com.rentevik.reachview3.DefaultConstructorMarker;

/**
 * This FullSystemReportState is used for representation of possible states of full system report.
 * If you need the progress of process of generation you should use class InProgress
 * for download you should use class Downloading
 */
public abstract class FullSystemReportState {
    /**
     * String keys and state values shared by report status parsing; nothing in this class reads
     * them.
     */
    public static final String COMPLETED = "completed";
    public static final String IN_PROGRESS = "in_progress";
    public static final String STATE = "state";
    public static final String PROGRESS = "progress";
    public static final String PAYLOAD = "payload";

    public static final Companion Companion = new Companion(null);

    public FullSystemReportState() {
    }

    public FullSystemReportState(DefaultConstructorMarker marker) {
    }

    /**
     * INSTANCE can stand for every completed generation, but the constructor is public and equals
     * is not overridden, so test with instanceof rather than ==.
     */
    public static final class GenerationComplete extends FullSystemReportState {
        public static final GenerationComplete INSTANCE = new GenerationComplete();

        public GenerationComplete() {
            super(null);
        }
    }

    /**
     * Progress of report generation.
     */
    public static final class InProgress extends FullSystemReportState {
        /**
         * Stored as given; no range is enforced here.
         */
        public final int progress;

        public InProgress(int progress) {
            super(null);
            this.progress = progress;
        }
    }

    /**
     * Progress of report downloading.
     */
    public static final class Downloading extends FullSystemReportState {
        public final int progress;

        public Downloading(int progress) {
            super(null);
            this.progress = progress;
        }
    }

    public static final class DownloadComplete extends FullSystemReportState {
        /**
         * Nothing checks this Uri for null.
         */
        public final Uri uri;

        public DownloadComplete(Uri uri) {
            super(null);
            this.uri = uri;
        }
    }

    /**
     * As with GenerationComplete, a new instance is not equal to INSTANCE.
     */
    public static final class Failed extends FullSystemReportState {
        public static final Failed INSTANCE = new Failed();

        public Failed() {
            super(null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
