package com.rentevik.reachview3;

/**
 * The vertical system on its bus (the chosen code or none, and whether a compound target fixed it)
 * made the wizard's action.
 */
public final class VerticalCrsMapper<T> implements Mapper<Pair2<Loadable<NamePair>, Boolean>, WizardAction> {
    public final CrsEffectHandler handler;

    public VerticalCrsMapper(CrsEffectHandler handler) {
        this.handler = handler;
    }

    @Override
    public WizardAction apply(Pair2<Loadable<NamePair>, Boolean> value) {
        return new WizardAction.VerticalCrsChanged(SourceCrsMapper.toSystem(value.first.orNull()).orNull(),
                value.second.booleanValue());
    }
}
