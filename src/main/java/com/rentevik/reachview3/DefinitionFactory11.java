/*
 * Builds a SurveyViewModel in n from a SurveyController and a DeviceStatusRepository; c on the
 * receiver is called once per argument, left to right, with no bw3 name.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory11 extends ub3 implements bb3 {
    public static final DefinitionFactory11 INSTANCE = new DefinitionFactory11();

    public DefinitionFactory11() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$viewModel = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new SurveyViewModel((SurveyController) $this$viewModel.c(fc3.a(SurveyController.class), null, null), (DeviceStatusRepository) $this$viewModel.c(fc3.a(DeviceStatusRepository.class), null, null));
    }
}
