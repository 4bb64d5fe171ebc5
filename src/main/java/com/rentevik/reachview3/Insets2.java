package com.rentevik.reachview3;

/**
 * Insets in pixels: left, top, right, bottom (the map panels' camera and controls padding).
 */
public final class Insets2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
