package com.rentevik.reachview3;

/**
 * The project list's effects, announcing the opened project on the EventBusSurveyProjectId bus.
 */
public final class ProjectListEffectsFactory extends ub3 implements bb3 {
    public static final ProjectListEffectsFactory INSTANCE = new ProjectListEffectsFactory();

    public ProjectListEffectsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new ProjectListEffects((o53) scope.c(fc3.a(EventChannel2.class), new bw3("EventBusSurveyProjectId"), null));
    }
}
