package com.rentevik.reachview3;

/** Decides whether a run of text is right-to-left. */
public interface DirectionHeuristic {
    boolean isRtl(CharSequence text, int start, int count);
}
