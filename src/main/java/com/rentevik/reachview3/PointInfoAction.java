package com.rentevik.reachview3;

/**
 * What the point info sheet asks for: EditPointTransition2Event opens the point editor for the
 * point (PointEditorFragment reads "projectId" and "pointId").
 */
public abstract class PointInfoAction implements ImportEvent, Action2 {

    public static final class EditPointTransition2Event extends PointInfoAction {
        public final String projectId;
        public final String pointId;

        public EditPointTransition2Event(String projectId, String pointId) {
            this.projectId = projectId;
            this.pointId = pointId;
        }
    }
}
