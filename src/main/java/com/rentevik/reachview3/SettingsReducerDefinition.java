package com.rentevik.reachview3;

/**
 * Builds the device settings menu's receiver middleware. (DefinitionFactory21 builds a
 * SettingsReducer from seven dependencies, two of which, SessionHolder and SurveyConfigSource,
 * nothing else names; this definition takes what the middleware uses.)
 */
public final class SettingsReducerDefinition extends ub3 implements bb3 {
    public static final SettingsReducerDefinition INSTANCE = new SettingsReducerDefinition();

    public SettingsReducerDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        DeviceSettingsOwner owner = new DeviceSettingsOwner((DeviceStatusRepository) scope.c(fc3.a(DeviceStatusRepository.class), null, null),
                (SurveyController) scope.c(fc3.a(SurveyController.class), null, null));
        return new SettingsReducer(owner, (ApiClient) scope.c(fc3.a(ApiClient.class), null, null),
                (NavigationController) scope.c(fc3.a(NavigationController.class), null, null));
    }
}
