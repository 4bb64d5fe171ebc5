/*
 * Animation listener for the owner's view s. c makes s visible, sends an accessibility event and
 * calls qb.T on its parent when that parent is a View. b restores full opacity, calls d(null) on
 * owner.v and then clears v.
 */
package com.rentevik.reachview3;

import android.view.View;

public class ViewAnimationListener extends xb {
    public final m2 owner;

    public ViewAnimationListener(m2 owner) {
        this.owner = owner;
    }

    @Override
    public void c(View view) {
        this.owner.s.setVisibility(0);
        this.owner.s.sendAccessibilityEvent(32);
        if (this.owner.s.getParent() instanceof View) {
            qb.T((View) this.owner.s.getParent());
        }
    }

    @Override
    public void b(View view) {
        this.owner.s.setAlpha(1.0f);
        this.owner.v.d(null);
        this.owner.v = null;
    }
}
