package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * The authority and code of a spatial reference, e.g. EPSG:4326, or null when it has none.
 */
public final class GetIdentifierFunction extends Lambda<NamePair> implements Function1<SpatialReference, NamePair> {
    public static final GetIdentifierFunction INSTANCE = new GetIdentifierFunction();

    public GetIdentifierFunction() {
        super(1);
    }

    @Override
    public NamePair invoke(SpatialReference reference) {
        return CollectionUtils.findIdentifier(reference, null);
    }
}
