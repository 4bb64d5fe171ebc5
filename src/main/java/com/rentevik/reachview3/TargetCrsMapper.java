package com.rentevik.reachview3;

/**
 * The project wizard's target system as the CRS bus gives it made a coordinate system; "none
 * chosen" gives an empty value.
 */
public final class TargetCrsMapper<T> implements Mapper<NamePair, Loadable<CoordinateSystem>> {
    public final CrsEffectHandler handler;

    public TargetCrsMapper(CrsEffectHandler handler) {
        this.handler = handler;
    }

    @Override
    public Loadable<CoordinateSystem> apply(NamePair code) {
        return SourceCrsMapper.toSystem(code);
    }
}
