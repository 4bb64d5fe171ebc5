/*
 * Builds an AntennaWizardViewModel in n from an AntennaSettingsEffectHandler, a DeviceStatusStore
 * and an AntennaSettingsSource, each fetched by class through c on the receiver.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory13 extends ub3 implements bb3 {
    public static final DefinitionFactory13 INSTANCE = new DefinitionFactory13();

    public DefinitionFactory13() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$viewModel = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // The three c calls run left to right; DefinitionFactory19, 25 and 31 construct these same
        // three types.
        return new AntennaWizardViewModel((AntennaSettingsEffectHandler) $this$viewModel.c(fc3.a(AntennaSettingsEffectHandler.class), null, null), (DeviceStatusStore) $this$viewModel.c(fc3.a(DeviceStatusStore.class), null, null), (AntennaSettingsSource) $this$viewModel.c(fc3.a(AntennaSettingsSource.class), null, null));
    }
}
