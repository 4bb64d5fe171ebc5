/*
 * Holds fixed int constants, one per named key, with no behaviour. Because they are static final
 * ints with constant initializers, Java inlines them into any class compiled against them.
 * Changing a value therefore needs those callers recompiled, or they keep the old number. The
 * values must also stay distinct wherever code compares them.
 */
package com.rentevik.reachview3;

public final class LayoutIds {
    public static final int mapbox_infowindow_content = 2131558534;
    public static final int mapbox_attribution_list_item = 2131558533;
    public static final int mapbox_view_image_marker = 2131558535;
    public static final int notification_action = 2131558564;
    public static final int notification_action_tombstone = 2131558565;
    public static final int notification_media_action = 2131558566;
    public static final int notification_media_cancel_action = 2131558567;
    public static final int notification_template_big_media = 2131558568;
    public static final int notification_template_big_media_custom = 2131558569;
    public static final int notification_template_big_media_narrow = 2131558570;
    public static final int notification_template_big_media_narrow_custom = 2131558571;
    public static final int notification_template_custom_big = 2131558572;
    public static final int notification_template_icon_group = 2131558573;
    public static final int notification_template_lines_media = 2131558574;
    public static final int notification_template_media = 2131558575;
    public static final int notification_template_media_custom = 2131558576;
    public static final int notification_template_part_chronometer = 2131558577;
    public static final int notification_template_part_time = 2131558578;
}
