package com.rentevik.reachview3;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Build facts of the installed app: isDebugBuild is true for a debuggable build.
 */
public final class BuildFlags {
    private BuildFlags() {
    }

    public static boolean isDebugBuild(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
