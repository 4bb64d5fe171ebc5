/*
 * Ties an sj3 cleanup to one activity's destruction. The application reports the lifecycle of
 * every activity to this callback, and only the destroy of the watched activity acts. Every other
 * callback does nothing. source only supplies the application that the callback removes itself
 * from.
 */
package com.rentevik.reachview3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Unregisters a keyboard watcher when its activity is destroyed, then stops listening itself.
 */
public final class qj3 implements Application.ActivityLifecycleCallbacks {
    public final sj3 unregistrar;
    public final Activity source;
    public final Activity activity;

    public qj3(sj3 unregistrar, Activity source, Activity activity) {
        this.unregistrar = unregistrar;
        this.source = source;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // This is an identity check, because destroys of other activities reach this callback too
        // and must be ignored.
        if (destroyed == activity) {
            unregistrar.a();
            // After it removes itself, the application no longer holds this callback, so later
            // destroys cannot reach a() through it.
            source.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
