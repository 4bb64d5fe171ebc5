/*
 * Holds a shared static timeout of 180000 ms. Creating any instance in a debug build raises it to
 * 600000 ms for every user of the field.
 */
package com.rentevik.reachview3;

import android.content.Context;

public class TimeoutConfig {
  public static long timeoutMillis = 180000L;
  public final Context context;
  public final AppSettings settings;

  public TimeoutConfig(Context context, AppSettings blazeSettings) {
    this.context = context;
    this.settings = blazeSettings;

    if (BuildFlags.isDebugBuild(context)) {
      timeoutMillis = 600000L;
    }
  }
}
