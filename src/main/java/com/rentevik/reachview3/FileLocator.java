package com.rentevik.reachview3;

import android.content.Context;

import java.io.File;

/**
 * The definitions of the two named File beans of AppModuleDefinition: the directory the full
 * system report is written to and the directory the downloaded logs are kept in. Both lie in the
 * application's cache directory, taken from the Context of the scope on each call.
 */
public final class FileLocator extends ub3 implements bb3 {
    public static final FileLocator REPORT_DIRECTORY = new FileLocator("full_system_report");
    public static final FileLocator LOGS_DIRECTORY = new FileLocator("logs");

    public final String directoryName;

    public FileLocator(String directoryName) {
        super(2);
        this.directoryName = directoryName;
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        Context context = (Context) $this$single.c(fc3.a(Context.class), null, null);
        return new File(context.getCacheDir(), this.directoryName);
    }
}
