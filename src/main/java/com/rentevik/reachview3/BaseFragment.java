package com.rentevik.reachview3;

/**
 * Base of the app's screens: a scope fragment (cv3, with the framework's short names) that
 * inflates the layout given to the constructor. Its scope, getEngine, is the fragment's own, k(),
 * so the screens hand themselves to their providers as the holder to resolve from.
 */
public abstract class BaseFragment extends cv3 implements ContextHolder {
    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Default-argument form. Every caller passes mask bit 2, which leaves the flag at its default.
     */
    public BaseFragment(int layoutId, boolean flag, int mask) {
        this(layoutId);
    }

    @Override
    public gw3 getEngine() {
        return k();
    }

    /** The fragment's own scope (k()), under the name the map screen's callbacks use. */
    public final gw3 getScope() {
        return k();
    }
}
