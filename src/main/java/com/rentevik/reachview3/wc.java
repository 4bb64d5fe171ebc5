package com.rentevik.reachview3;

/**
 * A new transaction on the given fragment manager.
 */
public final class wc extends vd {
    public wc(nd fragmentManager) {
        super(fragmentManager.manager.beginTransaction());
    }
}
