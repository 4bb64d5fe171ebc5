/*
 * Sets transition names on two parallel view lists. For each of the first count indices, views[i]
 * gets fromNames[i] through ViewCompat and toViews[i] gets toNames[i] directly. All four lists
 * need at least count entries, and the transitionSupport argument is not stored.
 */
package com.rentevik.reachview3;

import androidx.fragment.app.FragmentTransitionImpl;

import android.view.View;

import java.util.ArrayList;

public class TransitionNamesRunnable implements Runnable {
    public final int count;
    public final ArrayList fromNames;
    public final ArrayList toNames;
    public final ArrayList toViews;
    public final ArrayList views;

    public TransitionNamesRunnable(FragmentTransitionImpl transitionSupport, int i, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.count = i;
        this.views = arrayList;
        this.fromNames = arrayList2;
        this.toViews = arrayList3;
        this.toNames = arrayList4;
    }

    @Override // java.lang.Runnable
    public void run() {
        for (int i = 0; i < this.count; i++) {
            ViewCompat.setTransitionName((View) this.views.get(i), (String) this.fromNames.get(i));
            ((View) this.toViews.get(i)).setTransitionName((String) this.toNames.get(i));
        }
    }
}
