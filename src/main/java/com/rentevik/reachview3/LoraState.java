/*
 * Immutable: LoraViewModel builds a new LoraState for each change, copying the fields an action
 * does not touch.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.LoraFrequencyConstraints;

/**
 * The LoRa settings screen: whose radio, the bands the receiver allows, and the screen status.
 */
public final class LoraState implements State {
    public final IOResourceUser ioResource;
    /**
     * DEFAULT_CONSTRAINTS until a ConstraintsLoaded arrives; isAllowed checks saves against these.
     */
    public final LoraFrequencyConstraints constraints;
    /**
     * Loading after a save inside the bands, which tells LoraEffects to send it; Error otherwise;
     * then whatever StatusChanged brings.
     */
    public final DeviceSettingsScreenStatus status;

    public LoraState(IOResourceUser ioResource, LoraFrequencyConstraints constraints, DeviceSettingsScreenStatus status) {
        this.ioResource = ioResource;
        this.constraints = constraints;
        this.status = status;
    }

    @Override
    public String toString() {
        return "LoraState(ioResource=" + ioResource + ", constraints=" + constraints + ", status=" + status + ")";
    }
}
