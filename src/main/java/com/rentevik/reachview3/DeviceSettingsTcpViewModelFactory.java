/*
 * Builds the TCP channel screen's view model from the scope. The effects get the SurveyController
 * and the ErrorListViewModel, and the view model gets the port helper and the Context.
 */
package com.rentevik.reachview3;

import android.content.Context;

/**
 * Root definition of the TCP channel screen's view model.
 */
public final class DeviceSettingsTcpViewModelFactory extends ub3 implements bb3 {
    public static final DeviceSettingsTcpViewModelFactory INSTANCE = new DeviceSettingsTcpViewModelFactory();

    public DeviceSettingsTcpViewModelFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // The effects object is created here for each view model, while the other three objects
        // come from scope.c.
        return new DeviceSettingsTcpViewModel(new TcpSettingsEffects((SurveyController) scope.c(fc3.a(SurveyController.class), null, null),
                (ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null)),
                (ConnectionPortHelper) scope.c(fc3.a(ConnectionPortHelper.class), null, null),
                (Context) scope.c(fc3.a(Context.class), null, null));
    }
}
