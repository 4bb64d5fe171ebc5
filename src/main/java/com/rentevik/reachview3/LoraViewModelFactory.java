/*
 * Resolves SurveyController, LoraFrequencyStore, DeviceLoraSettings and ErrorListViewModel from
 * the receiver scope by class, wires them into LoraEffects and wraps that in a new LoraViewModel
 * on each call.
 */
package com.rentevik.reachview3;

/**
 * Root definition of the LoRa settings screen's view model.
 */
public final class LoraViewModelFactory extends ub3 implements bb3 {
    public static final LoraViewModelFactory INSTANCE = new LoraViewModelFactory();

    public LoraViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // The second argument is not used; each dependency is looked up by its class with two null
        // extras.
        return new LoraViewModel(new LoraEffects((SurveyController) scope.c(fc3.a(SurveyController.class), null, null),
                (LoraFrequencyStore) scope.c(fc3.a(LoraFrequencyStore.class), null, null),
                (DeviceLoraSettings) scope.c(fc3.a(DeviceLoraSettings.class), null, null),
                (ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null)));
    }
}
