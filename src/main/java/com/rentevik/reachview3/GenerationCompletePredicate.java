/*
 * A filter that passes a report state only when it is FullSystemReportState.GenerationComplete;
 * all other states, and null, fail the instanceof test.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.report.FullSystemReportState;

public final class GenerationCompletePredicate<T> implements ItemFilter2 {

    @Override
    public boolean matches(Object state) {
        return ((FullSystemReportState) state) instanceof FullSystemReportState.GenerationComplete;
    }

    /**
     * Stateless, so the one INSTANCE built in the static block can be shared.
     */
    public static final GenerationCompletePredicate INSTANCE;

    static {
        GenerationCompletePredicate instance = new GenerationCompletePredicate<>();
        INSTANCE = instance;
    }
}
