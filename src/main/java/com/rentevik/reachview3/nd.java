package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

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

    /**
     * The fragment shown in the container id: the tab containers share one frame and the hidden
     * ones stay added, so the last one added is not always the one shown.
     */
    public Fragment G(int id) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getId() == id && !fragments.get(i).isHidden()) {
                return fragments.get(i);
            }
        }
        return manager.findFragmentById(id);
    }
}
