package com.rentevik.reachview3;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;

/**
 * The app's default SharedPreferences (the tap hint, the demo receiver flag, the project
 * preferences), from the application Context of the Android context module.
 */
public final class SharedPreferencesDefinition extends LambdaBase implements TwoArgFunction {
    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    public SharedPreferencesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Context context = (Context) ((KoinScope) receiver).get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        return preferences;
    }
}
