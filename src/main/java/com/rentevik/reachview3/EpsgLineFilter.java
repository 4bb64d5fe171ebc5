package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/**
 * The lines of epsg.list that name a coordinate system: not blank and not a comment ("#...").
 */
public final class EpsgLineFilter extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final EpsgLineFilter INSTANCE = new EpsgLineFilter();

    public EpsgLineFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(String line) {
        String text = line.trim();
        return !text.isEmpty() && !text.startsWith("#");
    }
}
