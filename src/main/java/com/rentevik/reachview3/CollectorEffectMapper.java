package com.rentevik.reachview3;

/** A point deleted elsewhere (PointDeleted, its id) → a Message with the id. */
public final class CollectorEffectMapper<T, R> implements Mapper {
    public final SurveyEffects effects;

    public CollectorEffectMapper(SurveyEffects effects) {
        this.effects = effects;
    }

    @Override
    public Object apply(Object o) {
        String pointId = (String) o;
        return SurveyEffects.toMessageAction(effects, pointId);
    }
}
