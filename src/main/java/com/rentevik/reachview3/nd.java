package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An activity's fragment manager under its short names: H finds a fragment by tag, G by container
 * id, and l holds the registered fragment lifecycle callbacks.
 */
public final class nd {
    public final FragmentManager manager;
    public final md l;

    public nd(FragmentManager manager) {
        this.manager = manager;
        this.l = new md(manager);
    }

    public Fragment H(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public Fragment G(int id) {
        return manager.findFragmentById(id);
    }
}
