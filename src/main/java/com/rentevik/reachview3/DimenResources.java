/*
 * Holds dimension resource identifiers as int constants, grouped by prefix: compat buttons and
 * notification icons, notification layout, map gesture and location-view thresholds, and subtitle
 * styling. The numbers are identifiers, resolved to sizes only through the platform's resource
 * lookup. Because they are static final ints, Java copies each value into any class that reads it,
 * so a changed value takes effect only once those classes are recompiled.
 */
package com.rentevik.reachview3;

public final class DimenResources {
    /**
     * The compat_ identifiers here run consecutively; each value must differ from every other one
     * in the class, because a resource lookup sees only the number.
     */
    public static final int compat_button_inset_horizontal_material = 2131165268;
    public static final int compat_button_inset_vertical_material = 2131165269;
    public static final int compat_button_padding_horizontal_material = 2131165270;
    public static final int compat_button_padding_vertical_material = 2131165271;
    public static final int compat_control_corner_material = 2131165272;
    public static final int compat_notification_large_icon_max_height = 2131165273;
    public static final int compat_notification_large_icon_max_width = 2131165274;
    /**
     * This first mapbox_ group skips some numbers, and the second mapbox_ group at the end of the
     * class takes exactly those gaps.
     */
    public static final int mapbox_defaultMultiTapMovementThreshold = 2131165339;
    public static final int mapbox_defaultScaleSpanSinceStartThreshold = 2131165340;
    public static final int mapbox_defaultShovePixelThreshold = 2131165341;
    public static final int mapbox_internalMinSpan23 = 2131165347;
    public static final int mapbox_internalMinSpan24 = 2131165348;
    public static final int mapbox_locationComponentTrackingInitialMoveThreshold = 2131165349;
    public static final int mapbox_locationComponentTrackingMultiFingerMoveThreshold = 2131165350;
    public static final int mapbox_my_locationview_outer_circle = 2131165356;
    /**
     * The notification_ identifiers form one unbroken run of fifteen consecutive values.
     */
    public static final int notification_action_icon_size = 2131165532;
    public static final int notification_action_text_size = 2131165533;
    public static final int notification_big_circle_margin = 2131165534;
    public static final int notification_content_margin_start = 2131165535;
    public static final int notification_large_icon_height = 2131165536;
    public static final int notification_large_icon_width = 2131165537;
    public static final int notification_main_column_padding_top = 2131165538;
    public static final int notification_media_narrow_margin = 2131165539;
    public static final int notification_right_icon_size = 2131165540;
    public static final int notification_right_side_padding_top = 2131165541;
    public static final int notification_small_icon_background_padding = 2131165542;
    public static final int notification_small_icon_size_as_large = 2131165543;
    public static final int notification_subtext_size = 2131165544;
    public static final int notification_top_pad = 2131165545;
    public static final int notification_top_pad_large_text = 2131165546;
    /**
     * The subtitle_ styling identifiers are four consecutive values that continue after the
     * notification run.
     */
    public static final int subtitle_corner_radius = 2131165551;
    public static final int subtitle_outline_width = 2131165552;
    public static final int subtitle_shadow_offset = 2131165553;
    public static final int subtitle_shadow_radius = 2131165554;
    /**
     * Declared out of numeric order: this one sits just below the first mapbox_ threshold, and the
     * rest interleave with the group above, so position in the file says nothing about the number.
     */
    public static final int mapbox_angular_velocity_multiplier = 2131165338;
    public static final int mapbox_density_constant = 2131165342;
    public static final int mapbox_eight_dp = 2131165343;
    public static final int mapbox_four_dp = 2131165344;
    public static final int mapbox_infowindow_margin = 2131165345;
    public static final int mapbox_infowindow_tipview_width = 2131165346;
    public static final int mapbox_minimum_angled_scale_speed = 2131165351;
    public static final int mapbox_minimum_angular_velocity = 2131165352;
    public static final int mapbox_minimum_scale_span_when_rotating = 2131165353;
    public static final int mapbox_minimum_scale_speed = 2131165354;
    public static final int mapbox_minimum_scale_velocity = 2131165355;
    public static final int mapbox_ninety_two_dp = 2131165357;
}
