package com.rentevik.reachview3;

/**
 * Builds the system report view model: its navigation (SettingsEventHandler) and its receiver
 * work (DeviceConnectReducer over the app's SystemReportController).
 */
public final class SystemReportViewModelDefinition extends ub3 implements bb3 {
    public static final SystemReportViewModelDefinition INSTANCE = new SystemReportViewModelDefinition();

    public SystemReportViewModelDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new SystemReportViewModel(new SettingsEventHandler((ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null)),
                new DeviceConnectReducer((DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null),
                        (SystemReportController) scope.c(fc3.a(SystemReportController.class), null, null)));
    }
}
