/*
 * Creates a SharedPrefsStore around the Android SharedPreferences returned by c on the receiver
 * for that class.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;

public final class SharedPrefsStoreFactory extends ub3 implements bb3 {
    public static final SharedPrefsStoreFactory INSTANCE = new SharedPrefsStoreFactory();

    public SharedPrefsStoreFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // TapHintPrefsFactory makes the same SharedPreferences lookup, also with no qualifier.
        return new SharedPrefsStore((SharedPreferences) scope.c(fc3.a(SharedPreferences.class), null, null));
    }
}
