/*
 * Builds a CollectorStore in n from a SurveyPointStore, a SurveyPointUpdater and a
 * SurveyPointsRepository, each fetched by class through c on the receiver, left to right.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory37 extends ub3 implements bb3 {
    public static final DefinitionFactory37 INSTANCE = new DefinitionFactory37();

    public DefinitionFactory37() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$factory = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // DefinitionFactory43 constructs the first of these argument types.
        return new CollectorStore((SurveyPointStore) $this$factory.c(fc3.a(SurveyPointStore.class), null, null), (SurveyPointUpdater) $this$factory.c(fc3.a(SurveyPointUpdater.class), null, null), (SurveyPointsRepository) $this$factory.c(fc3.a(SurveyPointsRepository.class), null, null));
    }
}
