package com.rentevik.reachview3;

/** Named only by DefinitionFactory29, which builds it: the constructor it calls and nothing more. */
public final class LoraOutputPowerEvents {
    public final o53 selectOutputPowerBus;
    public final DeviceStatusRepository deviceStatusRepository;

    public LoraOutputPowerEvents(o53 selectOutputPowerBus, DeviceStatusRepository deviceStatusRepository) {
        this.selectOutputPowerBus = selectOutputPowerBus;
        this.deviceStatusRepository = deviceStatusRepository;
    }
}
