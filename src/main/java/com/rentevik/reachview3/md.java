package com.rentevik.reachview3;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The fragment lifecycle callbacks of a fragment manager: adding a holder to list a registers its
 * callbacks with the manager.
 */
public final class md {
    public final CopyOnWriteArrayList<a> a;

    public md(final FragmentManager manager) {
        this.a = new CopyOnWriteArrayList<a>() {
            @Override
            public boolean add(a holder) {
                manager.registerFragmentLifecycleCallbacks(holder.a, holder.b);
                return super.add(holder);
            }
        };
    }

    /** One registration: the callbacks and whether they also see child fragments. */
    public static final class a {
        public final FragmentManager.FragmentLifecycleCallbacks a;
        public final boolean b;

        public a(FragmentManager.FragmentLifecycleCallbacks callbacks, boolean recursive) {
            this.a = callbacks;
            this.b = recursive;
        }
    }
}
