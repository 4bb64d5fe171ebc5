package com.rentevik.reachview3;

/**
 * Hands a passed UI event on to the project list as its action.
 */
public final class ProjectActionMapper implements Mapper<Object, ProjectAction> {
    public static final ProjectActionMapper INSTANCE = new ProjectActionMapper();

    @Override
    public ProjectAction apply(Object event) {
        return (ProjectAction) event;
    }
}
