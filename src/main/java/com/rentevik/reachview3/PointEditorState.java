package com.rentevik.reachview3;

/**
 * The point editor's fields: the point's name and description, null until the point is loaded.
 */
public final class PointEditorState implements State {
    public final String name;
    public final String description;

    public PointEditorState(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
