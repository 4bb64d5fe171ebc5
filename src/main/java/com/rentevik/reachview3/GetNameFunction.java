package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * The name GDAL reports for a spatial reference, e.g. "WGS 84".
 */
public final class GetNameFunction extends Lambda<String> implements Function1<SpatialReference, String> {
    public static final GetNameFunction INSTANCE = new GetNameFunction();

    public GetNameFunction() {
        super(1);
    }

    @Override
    public String invoke(SpatialReference reference) {
        return reference.getName();
    }
}
