package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;

import kotlin.jvm.functions.Function1;

/** The stored antenna settings → the form's AntennaHeight action (the pole height). */
public final class AntennaHeightAction implements Function1<AntennaSettings, PointEffect> {
    public static final AntennaHeightAction INSTANCE = new AntennaHeightAction();

    @Override
    public PointEffect invoke(AntennaSettings settings) {
        return new PointEffect.AntennaHeight(settings.getPoleHeight());
    }
}
