package com.rentevik.reachview3;

/**
 * The three axes a point's accuracy is given on (SigmaStatusFormatter's σE, σN, σU): Idle is east,
 * Loading north, Failed up.
 */
public abstract class ProjectState {
    public static final class Idle extends ProjectState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ProjectState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Failed extends ProjectState {
        public static final Failed INSTANCE = new Failed();
    }
}
