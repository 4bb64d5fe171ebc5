package com.rentevik.reachview3;

/** A widget of the layout that LayoutNode anchors and chains. */
public interface LayoutWidget {
}
