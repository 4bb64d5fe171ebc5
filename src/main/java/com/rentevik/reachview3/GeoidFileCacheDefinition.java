package com.rentevik.reachview3;

import android.content.Context;

import java.io.File;

/**
 * The grid cache over <filesDir>/grids/, the folder App hands to PROJ as its grid search path.
 */
public final class GeoidFileCacheDefinition extends ub3 implements bb3 {
    public static final GeoidFileCacheDefinition INSTANCE = new GeoidFileCacheDefinition();

    public GeoidFileCacheDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        Context context = (Context) scope.c(fc3.a(Context.class), null, null);
        return new GeoidFileCache(context, new File(context.getFilesDir(), "grids"));
    }
}
