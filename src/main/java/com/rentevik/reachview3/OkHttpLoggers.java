/*
 * At class load, builds a fixed map from OkHttp's package name and three OkHttp class names to
 * short logger tags, kept in insertion order. It also creates an empty copy-on-write set of Logger
 * objects, which the class itself never fills.
 */
package com.rentevik.reachview3;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

public final class OkHttpLoggers {
    public static final com.rentevik.reachview3.OkHttpLoggers INSTANCE = (com.rentevik.reachview3.OkHttpLoggers)null;
    public static final Map<String, String> packageNames;
    public static final CopyOnWriteArraySet<Logger> loggers;

    static {
        loggers = new CopyOnWriteArraySet<>();
        // Maps OkHttp package and class names to their logger tags.
        Map knownLoggers = (Map)(new LinkedHashMap());
        Package okHttpPackage = okhttp3.OkHttpClient.class.getPackage();
        String packageName;
        // getPackage can return null; in that case the package entry is left out rather than
        // mapping a null key.
        if (okHttpPackage != null) {
            packageName = okHttpPackage.getName();
        } else {
            packageName = null;
        }
        if (packageName != null) {
            knownLoggers.put(packageName, "OkHttp");
        }
        knownLoggers.put(okhttp3.OkHttpClient.class.getName(), "okhttp.OkHttpClient");
        knownLoggers.put(okhttp3.internal.http2.Http2.class.getName(), "okhttp.Http2");
        knownLoggers.put(okhttp3.internal.concurrent.TaskRunner.class.getName(), "okhttp.TaskRunner");
        int size = knownLoggers.size();
        Map result;
        // The three class entries are always put, so the size is 3 or 4 and the LinkedHashMap copy
        // branch is always the one taken.
        if (size != 0) {
            if (size != 1) {
                result = (Map)(new LinkedHashMap(knownLoggers));
            } else {
                result = CollectionSizeKt.singletonMap(knownLoggers);
            }
        } else {
            result = EmptyMaps.INSTANCE;
        }

        packageNames = result;
    }
}
