package com.rentevik.reachview3;

/** Named only by DefinitionFactory11, which builds it: the constructor it calls and nothing more. */
public final class SurveyViewModel {
    public final SurveyController surveyController;
    public final DeviceStatusRepository deviceStatusRepository;

    public SurveyViewModel(SurveyController surveyController, DeviceStatusRepository deviceStatusRepository) {
        this.surveyController = surveyController;
        this.deviceStatusRepository = deviceStatusRepository;
    }
}
