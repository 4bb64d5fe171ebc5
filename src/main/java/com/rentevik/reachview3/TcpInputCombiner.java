package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

import io.reactivex.functions.Function3;

/**
 * The typed address, port and format as TCP settings; a server's address is "localhost", a port
 * that is not a number counts as 0 (refused by the port check), and the format is kept only where
 * the row is shown (position outputs).
 */
public final class TcpInputCombiner<T1, T2, T3, R> implements Function3<CharSequence, CharSequence, CharSequence, Configuration.TCP> {
    public final DeviceSettingsTcpFragment fragment;
    public final Configuration.TCP tcpSettings;

    public TcpInputCombiner(DeviceSettingsTcpFragment fragment, Configuration.TCP tcpSettings) {
        this.fragment = fragment;
        this.tcpSettings = tcpSettings;
    }

    @Override
    public Configuration.TCP apply(CharSequence address, CharSequence port, CharSequence format) {
        int portNumber;
        try {
            portNumber = Integer.parseInt(port.toString().trim());
        } catch (NumberFormatException e) {
            portNumber = 0;
        }
        boolean formatShown = fragment.getBinding().formatGroup.getVisibility() == android.view.View.VISIBLE;
        String shownFormat = formatShown ? format.toString() : tcpSettings != null ? tcpSettings.format : null;
        return new Configuration.TCP(fragment.ioType instanceof com.rentevik.reachview3.entities.device.configuration.IOType.TCPServer
                ? "localhost" : address.toString().trim(), portNumber, shownFormat);
    }
}
