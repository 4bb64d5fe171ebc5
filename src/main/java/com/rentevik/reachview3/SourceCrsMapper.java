package com.rentevik.reachview3;

/**
 * The project wizard's source system as the CRS bus gives it (an authority and code) made a
 * coordinate system; "none chosen" (no code) gives an empty value.
 */
public final class SourceCrsMapper<T> implements Mapper<NamePair, Loadable<CoordinateSystem>> {
    public final CrsEffectHandler handler;

    public SourceCrsMapper(CrsEffectHandler handler) {
        this.handler = handler;
    }

    @Override
    public Loadable<CoordinateSystem> apply(NamePair code) {
        return toSystem(code);
    }

    static Loadable<CoordinateSystem> toSystem(NamePair code) {
        if (code == null || code.code == null) {
            return (Loadable<CoordinateSystem>) (Loadable) NoneOption.NONE;
        }
        return new Some<>(CoordinateSystem.FACTORY.fromAuthority(code));
    }
}
