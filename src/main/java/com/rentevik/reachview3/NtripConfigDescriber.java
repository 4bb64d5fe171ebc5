package com.rentevik.reachview3;

/**
 * Describes the receiver's NTRIP client set-up against the saved NTRIP profiles; profiles is the
 * receiver configuration it reads (the survey controller's cache).
 */
public final class NtripConfigDescriber implements IoSettingsDescriber {
    public final SurveyController controller;
    public final ConfigurationCache profiles;

    public NtripConfigDescriber(SurveyController controller) {
        this.controller = controller;
        this.profiles = controller.vehicleDevice;
    }
}
