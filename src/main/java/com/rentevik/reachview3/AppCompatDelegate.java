/*
 * Defines the delegate operations that a host forwards its lifecycle, content and window calls to,
 * and builds the AppCompatDelegateImpl instances that carry them out. A shared set of weak
 * references, guarded by lock, holds delegates, and removeDelegate prunes it.
 */
package com.rentevik.reachview3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppCompatDelegate {
    /**
     * Monitor for activeDelegates; removeDelegate walks the set only while holding it.
     */
    public static final Object lock = new Object();
    /**
     * Weak references let a delegate be collected while it is still listed; a cleared entry then
     * reads as null and is pruned on the next removeDelegate.
     */
    public static final ArraySet<WeakReference<AppCompatDelegate>> activeDelegates = new ArraySet<>();

    /**
     * Passes null for the window and hands over the activity as both the context and the host.
     */
    public static AppCompatDelegate create(Activity activity, ActionModeController actionModeController) {
        return new AppCompatDelegateImpl(activity, null, actionModeController, activity);
    }

    /**
     * Uses the dialog's own context and window, with the dialog as the host.
     */
    public static AppCompatDelegate createForDialog(Dialog dialog, ActionModeController actionModeController) {
        return new AppCompatDelegateImpl(dialog.getContext(), dialog.getWindow(), actionModeController, dialog);
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onCreate(Bundle bundle);

    public abstract void onDestroy();

    public abstract void onPostCreate();

    public abstract void onStart();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setContentViewWithParams(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setTheme(int i);

    public abstract void setTitle(CharSequence charSequence);

    // Drops the given delegate and any references that have already been cleared.
    public static void removeDelegate(AppCompatDelegate appCompatDelegate) {
        synchronized (lock) {
            Iterator<WeakReference<AppCompatDelegate>> it = activeDelegates.iterator();
            while (true) {
                // The cast relies on the ArraySet iterator being a MapCollections.ArrayIterator,
                // which supports remove during the walk.
                MapCollections.ArrayIterator iterator = (MapCollections.ArrayIterator) it;
                if (!iterator.hasNext()) {
                    return;
                }
                AppCompatDelegate appCompatDelegate2 = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                // Compares by identity, not equals. The loop always runs to the end, so every
                // entry that refers to the same delegate is removed, not just the first.
                if (appCompatDelegate2 == appCompatDelegate || appCompatDelegate2 == null) {
                    iterator.remove();
                }
            }
        }
    }
}
