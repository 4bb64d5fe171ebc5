/*
 * Function object that wraps a loaded list of projects into a SurveyProjectsAction.Loaded. The
 * superclass arguments describe it as a one-argument reference to that action's constructor.
 * SurveyProjectActionHandler maps its project stream through INSTANCE.
 */
package com.rentevik.reachview3;

import java.util.List;

public final class ProjectListMapper extends FunctionReferenceImpl implements Consumer1 {
    public static final ProjectListMapper INSTANCE;

    static {
        ProjectListMapper mapper = new ProjectListMapper();
        INSTANCE = mapper;
    }

    public ProjectListMapper() {
        super(1, SurveyProjectsAction.Loaded.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        return new SurveyProjectsAction.Loaded(list);
    }
}
