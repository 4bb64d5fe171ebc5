package com.rentevik.reachview3;

/**
 * The bottom sheet stack (NavigationStack) under the name the point list sheet asks for.
 */
public class Router extends NavigationStack {
    public Router(String projectId, ActionBus sheetTypes) {
        super(projectId, sheetTypes);
    }
}
