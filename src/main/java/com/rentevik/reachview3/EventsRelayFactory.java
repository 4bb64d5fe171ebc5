/*
 * Deferred producer that resolves an EventChannel2 from the holder's dependency engine, using the
 * stored qualifier and producer. PointEditorFragment wraps it in a synchronized lazy, so the
 * channel is looked up once, on first access.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class EventsRelayFactory extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final ContextHolder contextHolder;
    public final Qualifier qualifier;
    public final Function0 producer;

    @Override
    public final Object invoke() {
        ContextHolder holder = contextHolder;
        Qualifier qualifier = this.qualifier;
        Function0 producer = this.producer;
        // Each invoke queries the engine again; the single lookup comes only from the lazy that
        // wraps this object.
        return holder.getEngine().get(KClassLookup.of(EventChannel2.class), qualifier, producer);
    }

    public EventsRelayFactory(BaseFragment fragment, ContextHolder contextHolder, Qualifier qualifier, Function0 paramsProducer) {
        super(0);
        this.fragment = fragment;
        this.contextHolder = contextHolder;
        this.qualifier = qualifier;
        this.producer = null;
    }
}
