/*
 * Pairs an incoming settings error with the TCP settings of one IO resource, taken from the last
 * configuration held by the DeviceSettingsServiceError object. That object is read on each apply,
 * so the result follows whatever configuration it holds at that moment. The resource user picks
 * which IO settings apply, and the IO type picks the server or client side of them.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.DeviceSettingsServiceError;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.IOType;

public final class DeviceSettingsTcpMapper<T, R> implements Mapper {
    public final DeviceSettingsServiceError lastConfiguration;
    public final TcpSettingsSource settingsSource;

    public DeviceSettingsTcpMapper(DeviceSettingsServiceError deviceSettingsServiceError, TcpSettingsSource tcpSettingsSource) {
        this.lastConfiguration = deviceSettingsServiceError;
        this.settingsSource = tcpSettingsSource;
    }

    @Override
    public Object apply(Object obj) {
        DeviceSettingsScreenStatus.Error error = (DeviceSettingsScreenStatus.Error) obj;
        Configuration.Full configuration = this.lastConfiguration.lastConfiguration;
        Configuration.TCP tcp = null;
        if (configuration != null) {
            TcpSettingsSource tcpSettingsSource = this.settingsSource;
            IOResourceUser iOResourceUser = tcpSettingsSource.ioResourceUser;
            IOType iOType = tcpSettingsSource.ioType;
            Configuration.IOSettings iOSettings = IOResourceUser.Companion.getIOSettings(iOResourceUser, configuration);
            // Only IOType.TCPServer reads tcpServer; every other IO type reads tcpClient.
            if (iOType instanceof IOType.TCPServer) {
                if (iOSettings != null) {
                    tcp = iOSettings.tcpServer;
                }
            } else if (iOSettings != null) {
                tcp = iOSettings.tcpClient;
            }
        }
        // tcp is null when there is no configuration or getIOSettings finds no settings for the
        // resource user.
        return new IoSettingsState.TcpSettings(error, tcp);
    }
}
