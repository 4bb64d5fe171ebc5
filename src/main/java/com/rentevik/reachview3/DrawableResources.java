/*
 * Holds integer resource identifiers for a set of drawables as named compile-time constants; each
 * value is inlined into any code that reads it, so it must match the identifier the resource
 * system assigns.
 */
package com.rentevik.reachview3;

public final class DrawableResources {
    public static final int abc_vector_test = 2131230813;
    public static final int notification_action_background = 2131231020;
    public static final int notification_bg = 2131231021;
    public static final int notification_bg_low = 2131231022;
    public static final int notification_bg_low_normal = 2131231023;
    public static final int notification_bg_low_pressed = 2131231024;
    public static final int notification_bg_normal = 2131231025;
    public static final int notification_bg_normal_pressed = 2131231026;
    public static final int notification_icon_background = 2131231027;
    public static final int notification_template_icon_bg = 2131231028;
    public static final int notification_template_icon_low_bg = 2131231029;
    public static final int notification_tile_bg = 2131231030;
    public static final int notify_panel_notification_icon_bg = 2131231031;
}
