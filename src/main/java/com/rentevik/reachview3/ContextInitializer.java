/*
 * Callback contract for components that need an Android Context to set themselves up.
 */
package com.rentevik.reachview3;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
