/*
 * Builds a SurveyPointStore in n from a DeviceStatusRepository and three o53 values, all fetched
 * left to right through c on the receiver.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory43 extends ub3 implements bb3 {
    public static final DefinitionFactory43 INSTANCE = new DefinitionFactory43();

    public DefinitionFactory43() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // The o53 values differ only by bw3 name, "EventBusSurveyProjectId", "PointUpdated" and
        // "SelectedPoint", which DefinitionFactory32, 08 and 20 also request, in that order.
        return new SurveyPointStore((DeviceStatusRepository) $this$single.c(fc3.a(DeviceStatusRepository.class), null, null), (o53) $this$single.c(fc3.a(o53.class), new bw3("EventBusSurveyProjectId"), null), (o53) $this$single.c(fc3.a(o53.class), new bw3("PointUpdated"), null), (o53) $this$single.c(fc3.a(o53.class), new bw3("SelectedPoint"), null));
    }
}
