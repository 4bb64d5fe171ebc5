package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction under its short names: h replaces, g adds (op 1) or replaces (op 2), f
 * hides, d commits and e commits at once.
 */
public abstract class vd {
    public final FragmentTransaction transaction;

    public vd(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public vd h(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public void g(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public vd f(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    public int d() {
        return transaction.commit();
    }

    public void e() {
        transaction.commitNow();
    }
}
