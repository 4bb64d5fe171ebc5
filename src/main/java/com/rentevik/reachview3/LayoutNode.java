/*
 * Plain mutable record of one layout node's chain and anchoring data: anchor widgets for each
 * side, chain indices and count, weight, ratio, position and flags. The constructor sets only
 * anchor, gravity and wrapContent, and every other field keeps its default until assigned
 * directly.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;

public class LayoutNode {
    public boolean changed;
    public int chainCount;
    public int gravity;
    public int horizontalChainIndex;
    public boolean locked;
    public int verticalChainIndex;
    public int weight;
    public float ratio = 0f;
    public boolean wrapContent = false;
    public LayoutWidget anchor;
    public LayoutWidget top;
    public LayoutWidget left;
    public LayoutWidget center;
    public LayoutWidget baseline;
    public LayoutWidget bottom;
    public LayoutWidget right;
    public ArrayList<LayoutWidget> children;
    public int position;
    public boolean fixed;
    public boolean visible;

    public LayoutNode(LayoutWidget anchor, int gravity, boolean wrapContent) {
        this.anchor = anchor;
        this.gravity = gravity;
        this.wrapContent = wrapContent;
    }
}
