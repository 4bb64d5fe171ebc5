/*
 * Declares per-platform TLS hooks for an SSLSocket: configure it for a hostname and protocol list,
 * read back the selected protocol, and check socket and ALPN support.
 */
package com.rentevik.reachview3;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsPlatform {
    void configureTls(SSLSocket socket, String hostname, List<? extends ProtocolType> protocols) throws IOException;

    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported(SSLSocket socket);

    boolean supportsAlpn();
}
