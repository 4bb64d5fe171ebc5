package com.rentevik.reachview3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's unit settings: the length unit lengths are shown and entered in (units, also read as
 * lengthUnit: "METERS", "FEET" or "US_FEET"), and the unit of the open project's coordinate system
 * (unitState). Opening a project sets both from its target coordinate system.
 */
public final class SettingsStore {
    public static final String PREFERENCES = "settings_store";

    public final SettingValue units;
    public final SettingValue lengthUnit;
    public final UnitState unitState = new UnitState();

    public SettingsStore(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.units = new SettingValue(preferences, "length_unit", "METERS");
        this.lengthUnit = units;
    }

    /**
     * Takes the units of the project's target coordinate system: a linear one also becomes the
     * length unit; an angular one (a geographic system) keeps lengths in the unit set before. A
     * system GDAL can't read leaves both as they were.
     */
    public void setAuthorities(NamePair source, NamePair target, NamePair vertical) {
        unitState.resolved = false;
        if (target == null) {
            return;
        }
        CoordinateSystemUnit unit;
        try {
            unit = CoordinateSystem.FACTORY.fromIdentifier(target).getUnit();
        } catch (Exception e) {
            return;
        }
        unitState.set(unit);
        if (unit instanceof CoordinateSystemUnit.LinearUnit.UsSurveyFootUnit) {
            units.set("US_FEET");
        } else if (unit instanceof CoordinateSystemUnit.LinearUnit.FootUnit) {
            units.set("FEET");
        } else if (unit instanceof CoordinateSystemUnit.LinearUnit) {
            units.set("METERS");
        }
    }
}
