package com.rentevik.reachview3;

/** The app bar's background, told each animated value while the app bar lifts. */
public interface AppBarBackground {
    void applyAnimatedValue(Float value);
}
