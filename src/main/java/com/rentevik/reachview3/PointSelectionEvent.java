package com.rentevik.reachview3;

/**
 * The selected point as an event: Selected carries its id, Cleared says nothing is selected.
 */
public abstract class PointSelectionEvent implements ImportEvent, Action2 {

    public static final class Selected extends PointSelectionEvent {
        public final String pointId;

        public Selected(String pointId) {
            this.pointId = pointId;
        }
    }

    public static final class Cleared extends PointSelectionEvent {
        public static final Cleared INSTANCE = new Cleared();
    }
}
