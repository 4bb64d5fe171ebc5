/*
 * Fragment base that keeps its selection listeners in a LinkedHashSet, which keeps registration
 * order and drops duplicates by equals.
 */
package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class SelectableFragment<S> extends Fragment {
    public final LinkedHashSet<SelectionListener<S>> listeners;
    public SelectableFragment() {
        this.listeners = new LinkedHashSet<SelectionListener<S>>();
    }
}
