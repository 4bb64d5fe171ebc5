package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

/**
 * Koin definition of the app module's Projects single. It needs nothing from the scope, and the
 * parameters argument is unused.
 */
public final class ProjectsDefinition extends Lambda implements Function2 {
    public static final ProjectsDefinition INSTANCE = new ProjectsDefinition();

    public ProjectsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        return new Projects();
    }
}
