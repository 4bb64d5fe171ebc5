package com.rentevik.reachview3;

/**
 * Handle of a subscription under its short name: f stops it. onDismiss forwards to f, so a j03
 * can go wherever an OnDismissListener is kept.
 */
public interface j03 extends OnDismissListener {
    void f();

    @Override
    default void onDismiss() {
        f();
    }
}
