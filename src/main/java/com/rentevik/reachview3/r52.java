package com.rentevik.reachview3;

/**
 * The theme attributes of the Material components library that the button and theme overlay
 * helpers read.
 */
public final class r52 {
    public static final int colorSurface = com.google.android.material.R.attr.colorSurface;
    public static final int materialThemeOverlay = com.google.android.material.R.attr.materialThemeOverlay;
    public static final int theme = com.google.android.material.R.attr.theme;

    private r52() {
    }
}
