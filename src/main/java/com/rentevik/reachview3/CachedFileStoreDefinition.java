package com.rentevik.reachview3;

import android.content.Context;
import java.io.File;

public final class CachedFileStoreDefinition extends ub3 implements bb3 {
    public static final CachedFileStoreDefinition INSTANCE = new CachedFileStoreDefinition();

    public CachedFileStoreDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // The downloaded files are kept in the "logs directory" File registered just before this
        // definition in AppModuleDefinition.
        return new CachedFileStore((File) $this$single.c(fc3.a(File.class), new bw3("logs directory"), null), (Context) $this$single.c(fc3.a(Context.class), null, null));
    }
}
