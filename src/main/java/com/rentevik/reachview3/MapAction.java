package com.rentevik.reachview3;

/**
 * The map's own buttons on EventChannels.events: "+" (add point) starts collecting a point.
 */
public final class MapAction {
    private MapAction() {
    }

    public static final class AddPoint extends ModeCommand.Collect {
        public static final AddPoint INSTANCE = new AddPoint();
    }
}
