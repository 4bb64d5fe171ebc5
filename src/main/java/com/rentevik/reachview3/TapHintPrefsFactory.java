/*
 * Creates a TapHintEffectHandler from the Android SharedPreferences returned by c on the receiver.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;

public final class TapHintPrefsFactory extends ub3 implements bb3 {
    public static final TapHintPrefsFactory INSTANCE = new TapHintPrefsFactory();

    public TapHintPrefsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // SharedPrefsStoreFactory makes the same unqualified SharedPreferences lookup, and
        // StatusOverviewServiceFactory requests TapHintEffectHandler by class.
        return new TapHintEffectHandler((SharedPreferences) scope.c(fc3.a(SharedPreferences.class), null, null));
    }
}
