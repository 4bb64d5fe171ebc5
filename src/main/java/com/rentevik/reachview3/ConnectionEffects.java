package com.rentevik.reachview3;

/** Named only by ConnectionEffectsFactory, which builds it: the constructor it calls and nothing more. */
public final class ConnectionEffects {
    public final ConnectionEffectHandler handler;
    public final MessageRouter router;
    public final SurveyStatusRepository surveyStatusRepository;

    public ConnectionEffects(ConnectionEffectHandler handler, MessageRouter router, SurveyStatusRepository surveyStatusRepository) {
        this.handler = handler;
        this.router = router;
        this.surveyStatusRepository = surveyStatusRepository;
    }
}
