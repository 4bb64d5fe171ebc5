/*
 * A two-argument function chosen by kind: 0 pairs two Loadable values into a LoadablePair, and 1
 * builds SurveyRoverSymbolDisplayData from a survey mode and a solution status.
 */
package com.rentevik.reachview3;

public final class ZipCombiner<T1, T2, R> implements TwoArgFunction<T1, T2, R> {
    public final int kind;

    public ZipCombiner(int i) {
        this.kind = i;
    }

    @Override
    public final R apply(T1 t, T2 t2) {
        switch (this.kind) {
            case 0:
                return (R) new LoadablePair((Loadable) t, (Loadable) t2);
            case 1:
                return (R) new SurveyRoverSymbolDisplayData((SurveyMode) t, (SolutionStatus2) t2);
            default:
                // A kind other than 0 or 1 throws NullPointerException, since it throws a null
                // reference.
                throw null;
        }
    }
}
