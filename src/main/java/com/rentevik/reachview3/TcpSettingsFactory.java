/*
 * Constructor reference that turns a DeviceSettingsScreenStatus into a
 * DeviceSettingsState.TcpSettings. apply passes null for the TCP configuration together with the
 * value 2.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;

public final class TcpSettingsFactory extends CallableRefBase implements Consumer1 {
    public static final TcpSettingsFactory INSTANCE = new TcpSettingsFactory();

    public TcpSettingsFactory() {
        // The descriptor names the two-parameter TcpSettings constructor, taking a screen status
        // and a TCP configuration, as the referenced target.
        super(1, DeviceSettingsState.TcpSettings.class, "<init>", "<init>(Lcom/rentevik/reachview3/entities/device/DeviceSettingsScreenStatus;Lcom/rentevik/reachview3/entities/device/configuration/Configuration$TCP;)V", 0);
    }

    @Override
    public Object apply(Object obj) {
        DeviceSettingsScreenStatus deviceSettingsScreenStatus = (DeviceSettingsScreenStatus) obj;
        return new DeviceSettingsState.TcpSettings(deviceSettingsScreenStatus, null, 2);
    }
}
