package com.rentevik.reachview3;

/**
 * What the point editor sends its view model: load the point, save its name and description,
 * delete it (after the confirmation dialog) or close the editor.
 */
public abstract class PointEditorEvent implements ImportEvent, Action2 {

    public static final class Load extends PointEditorEvent {
        public final String pointId;

        public Load(String pointId) {
            this.pointId = pointId;
        }
    }

    public static final class Save extends PointEditorEvent {
        public final String pointId;
        public final String name;
        public final String description;

        public Save(String pointId, String name, String description) {
            this.pointId = pointId;
            this.name = name;
            this.description = description;
        }
    }

    public static final class Delete extends PointEditorEvent {
        public final String projectId;
        public final String pointId;

        public Delete(String projectId, String pointId) {
            this.projectId = projectId;
            this.pointId = pointId;
        }
    }

    public static final class Close extends PointEditorEvent {
        public static final Close INSTANCE = new Close();
    }
}
