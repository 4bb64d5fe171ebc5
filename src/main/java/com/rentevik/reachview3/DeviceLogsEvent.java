package com.rentevik.reachview3;

/**
 * What the log download sheet sends to its view model: download the file at url under fileName
 * (when the sheet starts), and close.
 */
public abstract class DeviceLogsEvent implements ImportEvent {

    public static final class Download extends DeviceLogsEvent {
        public final String url;
        public final String fileName;

        public Download(String url, String fileName) {
            this.url = url;
            this.fileName = fileName;
        }
    }

    public static final class Close extends DeviceLogsEvent {
        public static final Close INSTANCE = new Close();
    }
}
