/*
 * Gives callers one place to obtain the Android Context and the shared application services.
 */
package com.rentevik.reachview3;

import android.content.Context;

public interface AppComponent {
    Context getContext();

    EventDispatcher getEventBus();

    Navigator getNavigator();

    AppPreferences getPreferences();

    Reporter getReporter();
}
