/*
 * Gives a component access to the service hub's scheduler lifecycle and state objects, passing
 * every call straight through to the hub given at construction.
 */
package com.rentevik.reachview3;

public class DevicePresenter extends ComponentBase implements AppComponent {
    public DevicePresenter(ServiceHub applicationProvider) {
        super(applicationProvider);
        CollectionUtils.checkNotNull(applicationProvider);
    }

    @Override
    public void begin() {
        // Starts the hub's scheduler; end stops it, so the two calls are meant to bracket the
        // component's active period.
        provider.getScheduler().begin();
    }

    @Override
    public void end() {
        provider.getScheduler().end();
    }

    public void clearResources() {
        provider.clearResources();
    }

    public NavigationState getNavigationState() {
        return provider.getNavigationState();
    }

    public Gateway getConnectionState() {
        return provider.getConnectionState();
    }

    public Session getSatelliteState() {
        return provider.getSatelliteState();
    }

    public AnalyticsService getSurveyState() {
        return provider.getSurveyState();
    }

    public SessionManager getLogState() {
        return provider.getLogState();
    }

    public ProfileSettings getProfileSettings() {
        ServiceHub hub = this.provider;
        // Checks that the hub's profile settings have been set before handing the field back,
        // rather than reading them through a getter like the other states.
        ServiceHub.checkInitialized(hub.profileSettings);
        return hub.profileSettings;
    }

    public DeviceInfo getDeviceInfo() {
        return provider.getDeviceInfo();
    }
}
