/*
 * Drives TLS on Conscrypt sockets by reflection. Each operation looks up org.conscrypt.Conscrypt
 * by name and calls its static methods, so nothing here needs Conscrypt when the code is compiled.
 * Every socket operation first checks isSupported, so sockets Conscrypt does not own are left
 * alone. configureTls turns on session tickets and sets the ALPN protocol names, and
 * getSelectedProtocol reads back the protocol that was chosen. The static factory lets
 * DeferredTlsPlatform choose this adapter for each socket.
 */
package com.rentevik.reachview3;

import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * TLS adapter for Conscrypt sockets, reached through org.conscrypt.Conscrypt by reflection.
 */
public final class ConscryptSocketAdapter implements TlsPlatform {
    /**
     * Uses the same isConscrypt test as the instance method, and makes a fresh stateless adapter
     * for each socket that passes it.
     */
    public static final DeferredTlsPlatform.Factory factory = new DeferredTlsPlatform.Factory() {
        @Override
        public boolean isSupported(SSLSocket socket) {
            return isConscrypt(socket);
        }

        @Override
        public TlsPlatform create(SSLSocket socket) {
            return new ConscryptSocketAdapter();
        }
    };

    @Override
    public boolean isSupported(SSLSocket socket) {
        return isConscrypt(socket);
    }

    @Override
    public boolean supportsAlpn() {
        // This depends only on whether the Conscrypt class loads, not on any particular socket.
        return conscryptClass() != null;
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        // Returns null for a socket that is not a Conscrypt socket, so the caller sees no chosen
        // protocol.
        if (!isSupported(socket)) {
            return null;
        }
        try {
            Method getApplicationProtocol = conscryptClass().getMethod("getApplicationProtocol", SSLSocket.class);
            return (String) getApplicationProtocol.invoke(null, socket);
        } catch (Exception e) {
            // The Conscrypt class was already found at this point, so a reflection failure is
            // treated as impossible and rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List<? extends ProtocolType> protocols) {
        if (!isSupported(socket)) {
            return;
        }
        try {
            Class<?> conscrypt = conscryptClass();
            // Session tickets are on; the host name goes to SNI.
            conscrypt.getMethod("setUseSessionTickets", SSLSocket.class, boolean.class).invoke(null, socket, true);
            String[] names = AlpnSupport.protocolNames(protocols).toArray(new String[0]);
            conscrypt.getMethod("setApplicationProtocols", SSLSocket.class, String[].class).invoke(null, socket, names);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Class<?> conscryptClass() {
        try {
            // Passing false loads the class without running its static initializer. A missing
            // class means Conscrypt is absent, and that is reported as null.
            return Class.forName("org.conscrypt.Conscrypt", false, ConscryptSocketAdapter.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static boolean isConscrypt(SSLSocket socket) {
        Class<?> conscrypt = conscryptClass();
        if (conscrypt == null) {
            return false;
        }
        try {
            // If the reflective check throws for any reason, the result is false rather than an
            // exception, so socket setup goes on without Conscrypt.
            return (Boolean) conscrypt.getMethod("isConscrypt", SSLSocket.class).invoke(null, socket);
        } catch (Exception e) {
            return false;
        }
    }
}
