package com.rentevik.reachview3;

import android.content.Context;
import android.widget.Button;

import com.rentevik.reachview3.entities.AntennaSettings;

import java.util.Locale;

/**
 * The map's antenna button: it shows the antenna height of the stored antenna settings (the
 * receiver's bottom-to-ARP height, the pole and the thread adapter) in the length unit of the
 * settings.
 */
public final class MapLocationController {
    public final Button button;
    public final Context context;
    public final SettingsStore settingsStore;

    public MapLocationController(Button button, Context context, SettingsStore settingsStore) {
        this.button = button;
        this.context = context;
        this.settingsStore = settingsStore;
    }

    public final void showAntennaSettings(AntennaSettings settings) {
        if (settings == null) {
            return;
        }
        double metres = AntennaHeightCalculator.Companion.calculateAntennaHeight(settings);
        StatusUiModel unit = CollectionUtils.toLengthUnit(settingsStore.units.get());
        WeightedItem<StatusUiModel> height = new WeightedItem<>(metres, StatusUiModel.METERS).scale(unit);
        String value = String.format(Locale.US, "%.3f %s", height.weight, unit.getSymbol()).trim();
        button.setText(context.getString(R.string.antenna_calculated_height, value));
    }
}
