package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;


/**
 * Turns each loaded antenna settings copy into Applied, with the pole height shown in the
 * handler's length unit (it is stored in the base unit).
 */
public final class LoadedSettingsMapper<T> implements Mapper<T, AntennaState> {
    public final AntennaSettingsEffectHandler handler;

    public LoadedSettingsMapper(AntennaSettingsEffectHandler handler) {
        this.handler = handler;
    }

    @Override
    public AntennaState apply(T value) {
        AntennaSettings settings = (AntennaSettings) value;
        StatusUiModel unit = handler.poleHeightUnit;
        if (!Intrinsics.areEqual(unit, StatusUiModel.BASE_UNIT)) {
            settings.setPoleHeight(StringBuilders.convert(StatusUiModel.BASE_UNIT, settings.getPoleHeight(), unit) / unit.getFactor());
        }
        return new AntennaState.Applied(settings);
    }
}
