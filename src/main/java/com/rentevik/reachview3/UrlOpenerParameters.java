package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * The definition parameters of the URL opener a screen asks its activity for: none, the opener
 * works from the application context.
 */
public final class UrlOpenerParameters implements Function0<zv3> {
    public final Object requester;

    public UrlOpenerParameters(Object requester) {
        this.requester = requester;
    }

    @Override
    public zv3 invoke() {
        return a93.c0();
    }
}
