package com.rentevik.reachview3;

/** Named only by SurveyStatusRepositoryFactory, which builds it: the constructor it calls and nothing more. */
public final class SurveyStatusRepository {
    public final SurveyController surveyController;
    public final DeviceStatusRepository deviceStatusRepository;

    public SurveyStatusRepository(SurveyController surveyController, DeviceStatusRepository deviceStatusRepository) {
        this.surveyController = surveyController;
        this.deviceStatusRepository = deviceStatusRepository;
    }
}
