package com.rentevik.reachview3;

import android.content.Context;

/**
 * The import's sources: hosts gives the host that reads files of a format.
 */
public final class Repository {
    public final Hosts hosts;

    public Repository(Context context) {
        this.hosts = new Hosts(new AndroidAppHost(context));
    }

    public static final class Hosts {
        public final AndroidAppHost androidHost;

        public Hosts(AndroidAppHost androidHost) {
            this.androidHost = androidHost;
        }

        /**
         * Every format is read from a content URI through the app's context.
         */
        public AppHost hostFor(ImportRequest request) {
            return androidHost;
        }
    }
}
