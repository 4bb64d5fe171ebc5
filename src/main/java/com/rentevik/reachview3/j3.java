package com.rentevik.reachview3;

import android.content.Context;

/** An AppCompat ContextThemeWrapper that remembers the theme overlay it applies (a). */
public class j3 extends androidx.appcompat.view.ContextThemeWrapper {
    public final int a;

    public j3(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
