/*
 * A runnable that renames each view in a list: it reads the view's current transition name and
 * sets the name nameMap maps it to.
 */
package com.rentevik.reachview3;

import androidx.fragment.app.FragmentTransitionImpl;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class TransitionNameRestorer implements Runnable {
    public final ArrayList transitionViews;
    public final Map nameMap;

    /**
     * The host argument is not stored or used.
     */
    public TransitionNameRestorer(FragmentTransitionImpl host, ArrayList transitionViews, Map nameMap) {
        this.transitionViews = transitionViews;
        this.nameMap = nameMap;
    }

    @Override
    public void run() {
        int index = 0;

        for(int size = this.transitionViews.size(); index < size; ++index) {
            View view = (View)this.transitionViews.get(index);
            String name = ViewSupport.getTransitionName(view);
            // The old name is the lookup key, so a view whose name is missing from the map gets
            // whatever get returns for a missing key.
            view.setTransitionName((String)this.nameMap.get(name));
        }

    }
}
