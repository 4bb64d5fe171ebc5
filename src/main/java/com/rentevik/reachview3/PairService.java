package com.rentevik.reachview3;

/** Named only by PairServiceFactory, which builds it: the constructor it calls and nothing more. */
public final class PairService {
    public final SurveyController surveyController;
    public final DeviceStatusRepository deviceStatusRepository;

    public PairService(SurveyController surveyController, DeviceStatusRepository deviceStatusRepository) {
        this.surveyController = surveyController;
        this.deviceStatusRepository = deviceStatusRepository;
    }
}
