package com.rentevik.reachview3;

import android.os.Bundle;

import kotlin.reflect.KClass;

/**
 * What a view model request carries: its class (a), qualifier (b), parameters function (c),
 * initial saved state (d), ViewModelStore (e) and saved-state registry owner (f).
 */
public final class ev3<T> {
    public final KClass<T> a;
    public final aw3 b;
    public final ma3 c;
    public final Bundle d;
    public final androidx.lifecycle.ViewModelStore e;
    public final oh f;

    public ev3(KClass<T> a, aw3 b, ma3 c, Bundle d, androidx.lifecycle.ViewModelStore e, oh f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
