/*
 * Holds named integer constants and nothing else. Each is a static final int with a literal value,
 * so the compiler copies the value into every class that reads it. A changed value therefore only
 * takes effect in code that is recompiled.
 */
package com.rentevik.reachview3;

public final class ResourceIds {
    /**
     * The values are kept exactly as given. They must not be renumbered, because code elsewhere
     * looks items up by these numbers and the numbers alone carry the link.
     */
    public static final int common_google_play_services_unknown_issue = 2131820632;
    public static final int status_bar_notification_info_overflow = 2131821013;
    public static final int mapbox_myLocationViewContentDescription = 2131820862;
    public static final int mapbox_offline_error_region_definition_invalid = 2131820863;
    public static final int mapbox_style_dark = 2131820864;
    public static final int mapbox_style_light = 2131820865;
    public static final int mapbox_style_mapbox_streets = 2131820866;
    public static final int mapbox_style_outdoors = 2131820867;
    public static final int mapbox_style_satellite = 2131820868;
    public static final int mapbox_style_satellite_streets = 2131820869;
    public static final int mapbox_style_traffic_day = 2131820870;
    public static final int mapbox_style_traffic_night = 2131820871;
    /**
     * Several names in this group share a prefix but their values are not in alphabetical order,
     * so do not infer one constant's value from its neighbour's.
     */
    public static final int mapbox_attributionErrorNoBrowser = 2131820852;
    public static final int mapbox_attributionTelemetryMessage = 2131820853;

    public static final int mapbox_attributionTelemetryNegative = 2131820854;

    public static final int mapbox_attributionTelemetryNeutral = 2131820855;

    public static final int mapbox_attributionTelemetryPositive = 2131820856;

    public static final int mapbox_attributionTelemetryTitle = 2131820857;

    public static final int mapbox_attributionsDialogTitle = 2131820858;

    public static final int mapbox_attributionsIconContentDescription = 2131820859;

    public static final int mapbox_compassContentDescription = 2131820860;

    public static final int mapbox_mapActionDescription = 2131820861;

    public static final int mapbox_telemetryImproveMap = 2131820872;

    public static final int mapbox_telemetryLink = 2131820873;

    public static final int mapbox_telemetrySettings = 2131820874;
}
