package com.rentevik.reachview3;

/** The serial port list's row divider (a ListDividerDecoration). */
public final class DividerDecoration extends ListDividerDecoration {
    public DividerDecoration(int insetDp, int height) {
        super(insetDp, height);
    }
}
