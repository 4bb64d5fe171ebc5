/*
 * Wraps a factory so that the real TLS adapter is built lazily, from the first socket the factory
 * accepts, and is then cached for every later call. Calls made before any socket is accepted find
 * no delegate and do nothing or return null. isSupported asks the factory directly and creates
 * nothing.
 */
package com.rentevik.reachview3;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * A TLS adapter that asks its factory for the real adapter on the first socket the factory accepts.
 */
public final class DeferredSocketAdapter implements TlsPlatform {
    private final DeferredTlsPlatform.Factory factory;
    /**
     * Stays null until a supported socket is seen; once set, it is reused even for sockets the
     * factory would reject.
     */
    private TlsPlatform delegate;

    public DeferredSocketAdapter(DeferredTlsPlatform.Factory factory) {
        this.factory = factory;
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List<? extends ProtocolType> protocols) throws IOException {
        TlsPlatform adapter = getDelegate(socket);
        if (adapter != null) {
            adapter.configureTls(socket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        TlsPlatform adapter = getDelegate(socket);
        return adapter != null ? adapter.getSelectedProtocol(socket) : null;
    }

    @Override
    public boolean isSupported(SSLSocket socket) {
        return factory.isSupported(socket);
    }

    @Override
    public boolean supportsAlpn() {
        // Always true, whether or not a delegate exists yet.
        return true;
    }

    /**
     * Synchronized so that two sockets arriving together cannot make the factory create two
     * delegates.
     */
    private synchronized TlsPlatform getDelegate(SSLSocket socket) {
        if (delegate == null && factory.isSupported(socket)) {
            delegate = factory.create(socket);
        }
        return delegate;
    }
}
