package com.rentevik.reachview3;

import android.net.Uri;

/**
 * What the import sheet asks of its view model. Start opens the sheet for a project, with the
 * chosen file (Uri.EMPTY before a file is chosen) and its format; Confirm goes on with the format
 * (to the format's requirements and the file picker).
 */
public abstract class PorterIntent implements ImportEvent {

    public static final class Start extends PorterIntent {
        public final String projectId;
        public final Uri fileUri;
        public final ImportRequest importFormat;

        public Start(String projectId, Uri fileUri, ImportRequest importFormat) {
            this.projectId = projectId;
            this.fileUri = fileUri;
            this.importFormat = importFormat;
        }
    }

    public static final class Confirm extends PorterIntent {
        public final String projectId;
        public final ImportRequest request;

        public Confirm(String projectId, ImportRequest request) {
            this.projectId = projectId;
            this.request = request;
        }
    }
}
