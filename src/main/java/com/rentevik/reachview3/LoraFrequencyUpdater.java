package com.rentevik.reachview3;

/**
 * Keeps the LoRa bands of the connected receiver: on connecting they are fetched (GET
 * /configuration/constraints, PositionLoader); without a connection there are none.
 */
public final class LoraFrequencyUpdater<T> implements ThrowingConsumer<PortUsersPair<?, ?>> {
    public final LoraFrequencyStore store;

    public LoraFrequencyUpdater(LoraFrequencyStore store) {
        this.store = store;
    }

    @Override
    public void accept(PortUsersPair<?, ?> connection) {
        if (connection != null && connection.first == ConnectionState.CONNECTED) {
            ActionResult<?> constraints = store.settings.call(new PositionLoader(store));
            store.disposables.add(constraints.subscribe(Actions.EMPTY_CONSUMER, Actions.ON_ERROR));
        } else {
            store.loraFrequencies = NoneOption.NONE;
        }
    }
}
