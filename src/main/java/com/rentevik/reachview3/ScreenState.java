/*
 * Screen status with two singleton states, Busy and Idle; ScreenState also implements ImportEvent.
 */
package com.rentevik.reachview3;

public abstract class ScreenState implements ImportEvent {

    public static final class Busy extends ScreenState {
        public static final Busy INSTANCE = new Busy();

        public Busy() {
            super(null);
        }
    }

    public static final class Idle extends ScreenState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public ScreenState() {
    }

    /**
     * Ignores the marker argument and only delegates to the no-argument constructor.
     */
    public ScreenState(DefaultConstructorMarker marker) {
        this();
    }
}
