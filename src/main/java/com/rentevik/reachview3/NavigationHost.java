package com.rentevik.reachview3;

/**
 * The app's activity as its fragments' host (CompatActivity); getHostActivity hands it out, and a
 * BaseScopedActivity among them has the scope a fragment's scope links to.
 */
public interface NavigationHost {
}
