package com.rentevik.reachview3;

/**
 * Definition of the survey projects' repository (the stakeout store's data effect handler asks the
 * container for it): the app's one repository.
 */
public final class SurveyRepositoryDefinition extends ub3 implements bb3 {
    public static final SurveyRepositoryDefinition INSTANCE = new SurveyRepositoryDefinition();

    public SurveyRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        return SurveyRepository.INSTANCE;
    }
}
