package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * Keeps a configuration just read in the controller's cache and hands it on as a loaded value.
 */
public final class FullConfigurationMapper<T, R> implements Mapper {
    public final SurveyController controller;

    public FullConfigurationMapper(SurveyController controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object o) {
        Configuration.Full full = (Configuration.Full) o;
        this.controller.vehicleDevice.update(full);
        return new LoadedValue<>(full);
    }
}
