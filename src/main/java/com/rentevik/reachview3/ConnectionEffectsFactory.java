/*
 * Creates a ConnectionEffects from three lookups on the receiver: a ConnectionEffectHandler, a
 * MessageRouter and a SurveyStatusRepository.
 */
package com.rentevik.reachview3;

public final class ConnectionEffectsFactory extends ub3 implements bb3 {
    public static final ConnectionEffectsFactory INSTANCE = new ConnectionEffectsFactory();

    public ConnectionEffectsFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Java evaluates the arguments left to right, so the lookups run in constructor order,
        // each with a null qualifier, and each result is cast to its parameter type.
        return new ConnectionEffects((ConnectionEffectHandler) scope.c(fc3.a(ConnectionEffectHandler.class), null, null), (MessageRouter) scope.c(fc3.a(MessageRouter.class), null, null), (SurveyStatusRepository) scope.c(fc3.a(SurveyStatusRepository.class), null, null));
    }
}
