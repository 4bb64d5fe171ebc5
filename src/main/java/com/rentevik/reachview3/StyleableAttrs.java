package com.rentevik.reachview3;

/**
 * The styleable attribute sets the custom views and behaviours read (R.styleable under the name
 * they use).
 */
public final class StyleableAttrs {
    public static final int[] BottomSheetArrow = R.styleable.BottomSheetArrow;
    public static final int[] CoordinateView = R.styleable.CoordinateView;
    public static final int[] AnchorBottomSheetBehavior_Layout = R.styleable.AnchorBottomSheetBehavior_Layout;
    public static final int[] BottomSheetBehavior_Layout = com.google.android.material.R.styleable.BottomSheetBehavior_Layout;

    private StyleableAttrs() {
    }
}
