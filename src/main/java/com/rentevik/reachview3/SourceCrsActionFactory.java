package com.rentevik.reachview3;

/** The wizard's action for a new source system (empty when none is chosen). */
public final class SourceCrsActionFactory implements Transform<Loadable<CoordinateSystem>, WizardAction> {
    public static final SourceCrsActionFactory INSTANCE = new SourceCrsActionFactory();

    @Override
    public WizardAction apply(Loadable<CoordinateSystem> crs) {
        return new WizardAction.SourceCrsChanged(crs.orNull());
    }
}
