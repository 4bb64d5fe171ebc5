package com.rentevik.reachview3;

/**
 * Passes the app-wide UI events meant for the project list: its own actions sent by other screens
 * (a Load after an import, an OpenProject after a project is made...).
 */
public final class ProjectActionFilter implements ItemFilter2<Object> {
    public static final ProjectActionFilter INSTANCE = new ProjectActionFilter();

    @Override
    public boolean matches(Object event) {
        return event instanceof ProjectAction;
    }
}
