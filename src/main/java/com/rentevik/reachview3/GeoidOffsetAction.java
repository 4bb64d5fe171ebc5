/*
 * Maps a Boolean straight into a FixOnly point effect. It keeps no state, so one shared INSTANCE
 * serves every caller.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function1;

/** The fix-only flag → the form's FixOnly action. */
public final class GeoidOffsetAction implements Function1<Boolean, PointEffect> {
    public static final GeoidOffsetAction INSTANCE = new GeoidOffsetAction();

    @Override
    public PointEffect invoke(Boolean enabled) {
        return new PointEffect.FixOnly(enabled);
    }
}
