package com.rentevik.reachview3;

/**
 * Root definition of the serial settings screen's view model (its screen has no AppModule block).
 */
public final class SerialSettingsViewModelFactory extends ub3 implements bb3 {
    public static final SerialSettingsViewModelFactory INSTANCE = new SerialSettingsViewModelFactory();

    public SerialSettingsViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new SerialSettingsViewModel(new SerialSettingsEffects((SurveyController) scope.c(fc3.a(SurveyController.class), null, null),
                (ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null)),
                (PortConflictChecker) scope.c(fc3.a(PortConflictChecker.class), null, null));
    }
}
