/*
 * Maps a DeviceApi to its request's result stream, run on the background scheduler and turned into
 * notifications by materialize. take(1) keeps only the first one, so a value and an error are both
 * delivered as a single item. That item is then mapped by a ResultMapper that holds this loader.
 */
package com.rentevik.reachview3;

public final class PositionLoader extends LambdaBase implements Transform {
    public final LoraFrequencyStore store;

    @Override
    public Object apply(Object obj) {
        return xz2.wrap(CollectionUtils
                .toActionResult(((DeviceApi) obj).request())
                .subscribeOn(IoScheduler.background).toRx().materialize().take(1))
                .map(new ResultMapper<>(this));
    }

    public PositionLoader(LoraFrequencyStore loraFrequencyStore) {
        super(1);
        store = loraFrequencyStore;
    }
}
