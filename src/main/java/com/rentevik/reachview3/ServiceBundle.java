package com.rentevik.reachview3;

/**
 * The services the receiver's IO channel settings use, handed around together: NTRIP and LoRa
 * descriptions, device status, port conflicts and ports, and the survey controller that applies
 * configurations.
 */
public final class ServiceBundle {
    public final NtripConfigDescriber ntripConfigDescriber;
    public final DeviceStatusRepository deviceStatusRepository;
    public final PortConflictChecker portConflictChecker;
    public final ConnectionPortHelper connectionPortHelper;
    public final SurveyController surveyController;
    public final DeviceLoraSettings deviceLoraSettings;

    public ServiceBundle(NtripConfigDescriber ntripConfigDescriber, DeviceStatusRepository deviceStatusRepository, PortConflictChecker portConflictChecker,
                         ConnectionPortHelper connectionPortHelper, SurveyController surveyController, DeviceLoraSettings deviceLoraSettings) {
        this.ntripConfigDescriber = ntripConfigDescriber;
        this.deviceStatusRepository = deviceStatusRepository;
        this.portConflictChecker = portConflictChecker;
        this.connectionPortHelper = connectionPortHelper;
        this.surveyController = surveyController;
        this.deviceLoraSettings = deviceLoraSettings;
    }
}
