package com.rentevik.reachview3;

/**
 * Builds the point list's event handler on the "SelectedPoint" channel, so a point chosen in the
 * list is selected on the map (and its info sheet opens) as a tapped one is.
 */
public final class SurveyPointEventHandlerFactory extends ub3 implements bb3 {
    public static final SurveyPointEventHandlerFactory INSTANCE = new SurveyPointEventHandlerFactory();

    public SurveyPointEventHandlerFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new SurveyPointEventHandler((EventChannel2) scope.c(fc3.a(EventChannel2.class), new bw3("SelectedPoint"), null));
    }
}
