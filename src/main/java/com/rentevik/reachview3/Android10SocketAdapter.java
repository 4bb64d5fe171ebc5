/*
 * Configures TLS on sockets that the platform's SSLSockets accepts. It turns session tickets on,
 * sets the ALPN list from AlpnSupport, and reads back the negotiated protocol.
 */
package com.rentevik.reachview3;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * TLS adapter for the platform's own sockets on Android 10 and newer (android.net.ssl.SSLSockets).
 */
@SuppressLint("NewApi")
public final class Android10SocketAdapter implements TlsPlatform {
    @Override
    public boolean isSupported(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public boolean supportsAlpn() {
        return Android10Platform.isSupported;
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        // Both null and an empty string mean no protocol was chosen, and callers see either one as
        // null.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List<? extends ProtocolType> protocols) throws IOException {
        try {
            SSLSockets.setUseSessionTickets(socket, true);
            SSLParameters params = socket.getSSLParameters();
            // The names come from AlpnSupport, so HTTP/1.0 is never offered.
            params.setApplicationProtocols(AlpnSupport.protocolNames(protocols).toArray(new String[0]));
            socket.setSSLParameters(params);
        } catch (IllegalArgumentException e) {
            // An argument the platform rejects becomes an IOException, so callers see it as an I/O
            // failure.
            throw new IOException("Android internal error", e);
        }
    }
}
