/*
 * Holds four fixed integer ids. The two assigned in the static block are not compile-time
 * constants, so code that uses them reads them when the class loads instead of inlining them.
 */
package com.rentevik.reachview3;

public final class CardViewColorResources {

    public final static int cardview_dark_background;
    public final static int cardview_light_background;
    public final static int cardview_shadow_end_color = 2131099691;
    public final static int cardview_shadow_start_color = 2131099692;

    static {
        cardview_dark_background = 2131099689;
        cardview_light_background = 2131099690;
    }
}
