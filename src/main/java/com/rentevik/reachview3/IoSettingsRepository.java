package com.rentevik.reachview3;

/** Named only by IoSettingsRepositoryFactory, which builds it: the constructor it calls and nothing more. */
public final class IoSettingsRepository {
    public final SurveyController surveyController;
    public final DeviceStatusRepository deviceStatusRepository;
    public final IoSettingsDescriber describer;

    public IoSettingsRepository(SurveyController surveyController, DeviceStatusRepository deviceStatusRepository, IoSettingsDescriber describer) {
        this.surveyController = surveyController;
        this.deviceStatusRepository = deviceStatusRepository;
        this.describer = describer;
    }
}
