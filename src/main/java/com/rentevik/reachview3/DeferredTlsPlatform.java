package com.rentevik.reachview3;

import javax.net.ssl.SSLSocket;

/**
 * TLS adapters that are created only once a socket they support is seen.
 */
public final class DeferredTlsPlatform {
    private DeferredTlsPlatform() {
    }

    public interface Factory {
        boolean isSupported(SSLSocket socket);

        TlsPlatform create(SSLSocket socket);
    }
}
