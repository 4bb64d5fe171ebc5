package com.rentevik.reachview3;

/** The air-rate list's row divider (a ListDividerDecoration). */
public final class SpacingItemDecoration extends ListDividerDecoration {
    public SpacingItemDecoration(int insetDp, int height) {
        super(insetDp, height);
    }
}
