package com.rentevik.reachview3;

/** The wizard's action for a new target system (empty when none is chosen). */
public final class TargetCrsActionFactory implements Transform<Loadable<CoordinateSystem>, WizardAction> {
    public static final TargetCrsActionFactory INSTANCE = new TargetCrsActionFactory();

    @Override
    public WizardAction apply(Loadable<CoordinateSystem> crs) {
        return new WizardAction.TargetCrsChanged(crs.orNull());
    }
}
