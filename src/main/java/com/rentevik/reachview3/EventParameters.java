package com.rentevik.reachview3;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * The parameters of a definition made for one export format: the format's event.
 */
public final class EventParameters extends Lambda implements Function0 {
    public final Event event;

    public EventParameters(Event event) {
        super(0);
        this.event = event;
    }

    @Override
    public Object invoke() {
        return new DefinitionParameters(Collections.singletonList(event));
    }
}
