package com.rentevik.reachview3;

import android.content.Context;

/** Named only by DefinitionFactory16, which builds it: the constructor it calls and nothing more. */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
