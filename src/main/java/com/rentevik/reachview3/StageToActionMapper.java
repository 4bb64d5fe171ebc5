package com.rentevik.reachview3;

/** A collector update (stage and point) → the sheet's StageChanged action. */
public final class StageToActionMapper implements Mapper<Pair2<CollectionStage, CollectedPoint>, Action2> {
    public static final StageToActionMapper INSTANCE = new StageToActionMapper();

    @Override
    public Action2 apply(Pair2<CollectionStage, CollectedPoint> update) {
        return new CollectorAction.StageChanged(update.first, update.second);
    }
}
