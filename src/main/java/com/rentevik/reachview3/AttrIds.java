/*
 * Holds named int identifiers for attributes, one constant per name, so code can refer to each
 * attribute by name rather than by a raw number.
 */
package com.rentevik.reachview3;

public final class AttrIds {
    public static final int alpha = 2130968616;
    /**
     * Declared without an initializer and assigned in the static block, so unlike the other fields
     * it is not a compile-time constant. Callers read it at runtime instead of inlining it, and it
     * cannot serve as a switch case label.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130968930;
    public static final int fontProviderAuthority = 2130968932;
    public static final int fontProviderCerts = 2130968933;
    public static final int fontProviderFetchStrategy = 2130968934;
    public static final int fontProviderFetchTimeout = 2130968935;
    public static final int fontProviderPackage = 2130968936;
    public static final int fontProviderQuery = 2130968937;
    public static final int fontStyle = 2130968938;
    public static final int fontVariationSettings = 2130968939;
    public static final int fontWeight = 2130968940;
    public static final int keylines = 2130969005;
    public static final int layout_anchor = 2130969014;
    public static final int layout_anchorGravity = 2130969015;
    public static final int layout_behavior = 2130969016;
    public static final int layout_dodgeInsetEdges = 2130969061;
    public static final int layout_insetEdge = 2130969070;
    public static final int layout_keyline = 2130969071;
    public static final int statusBarBackground = 2130969397;
    public static final int ttcIndex = 2130969529;

    static {
        coordinatorLayoutStyle = 2130968793;
    }
}
