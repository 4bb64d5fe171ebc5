/*
 * Turns each typed TCP settings value into a single TcpUpdate event, paired with the fragment's IO
 * type, and returns it through xz2.x as the screen's event source.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

import io.reactivex.ObservableSource;

/** Typed TCP settings as the screen's update event for its channel type. */
public final class TcpSettingsMapper<T, R> implements Mapper<Configuration.TCP, ObservableSource<IOConfigEvent>> {
    public final DeviceSettingsTcpFragment fragment;
    public final Configuration.TCP tcpSettings;

    public TcpSettingsMapper(DeviceSettingsTcpFragment fragment, Configuration.TCP tcpSettings) {
        this.fragment = fragment;
        this.tcpSettings = tcpSettings;
    }

    @Override
    public ObservableSource<IOConfigEvent> apply(Configuration.TCP tcp) {
        // fragment.ioType is read on every call, not at construction, so each event carries the
        // type the fragment holds when those settings arrive.
        return xz2.x(new IOConfigEvent.TcpUpdate(tcp, fragment.ioType));
    }
}
