/*
 * Drives an OpenSSL-based socket class through methods looked up by reflection. The constructor
 * finds them once on the given class. configureTls turns session tickets on and sets the hostname
 * and the ALPN list, and getSelectedProtocol reads the negotiated name. Sockets not of that class
 * are left alone, and reading from them yields null. The factory recognises sockets by package and
 * finds the class to reflect on by walking up to OpenSSLSocketImpl.
 */
package com.rentevik.reachview3;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * TLS adapter for Conscrypt-style socket classes reached by reflection (such as the one in
 * the Play Services security provider).
 */
public class AndroidSocketAdapter implements TlsPlatform {
    /**
     * Factory for sockets whose class lies in that package or in one below it.
     */
    public static final DeferredTlsPlatform.Factory playProviderFactory = factory("com.google.android.gms.org.conscrypt");

    private final Class<? super SSLSocket> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public AndroidSocketAdapter(Class<? super SSLSocket> sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
        // getDeclaredMethod finds this method only if the class itself declares it, while the
        // other three use getMethod, which also finds inherited public methods. Any missing method
        // throws NoSuchMethodException.
        this.setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        this.setHostname = sslSocketClass.getMethod("setHostname", String.class);
        this.getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        this.setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public boolean isSupported(SSLSocket socket) {
        return sslSocketClass.isInstance(socket);
    }

    @Override
    public boolean supportsAlpn() {
        return true;
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List<? extends ProtocolType> protocols) {
        if (!isSupported(socket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(socket, true);
            if (hostname != null) {
                setHostname.invoke(socket, hostname);
            }
            // The list is sent in ALPN wire form, each name behind a one-byte length.
            setAlpnProtocols.invoke(socket, concatLengthPrefixed(AlpnSupport.protocolNames(protocols)));
        } catch (Exception e) {
            // Any reflection failure, including an exception thrown inside the socket method,
            // surfaces as an AssertionError rather than an IOException.
            throw new AssertionError(e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        if (!isSupported(socket)) {
            return null;
        }
        try {
            byte[] alpnResult = (byte[]) getAlpnSelectedProtocol.invoke(socket);
            // A null result means no protocol was agreed; otherwise the bytes are read as UTF-8.
            return alpnResult != null ? new String(alpnResult, StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Example: the names h2 and http/1.1 give a size of (1+2)+(1+8) = 12 bytes, laid out as 2,
     * 'h', '2', 8, then the eight bytes of http/1.1. An empty list gives an empty array.
     */
    private static byte[] concatLengthPrefixed(List<String> names) {
        int size = 0;
        for (String name : names) {
            size += 1 + name.getBytes(StandardCharsets.UTF_8).length;
        }
        byte[] result = new byte[size];
        int pos = 0;
        for (String name : names) {
            byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
            result[pos++] = (byte) bytes.length;
            System.arraycopy(bytes, 0, result, pos, bytes.length);
            pos += bytes.length;
        }
        return result;
    }

    private static DeferredTlsPlatform.Factory factory(final String packageName) {
        return new DeferredTlsPlatform.Factory() {
            @Override
            public boolean isSupported(SSLSocket socket) {
                // The trailing dot stops a class in a package that merely starts with the same
                // text from matching.
                return socket.getClass().getName().startsWith(packageName + ".");
            }

            @Override
            @SuppressWarnings("unchecked")
            public TlsPlatform create(SSLSocket socket) {
                Class<?> possibleClass = socket.getClass();
                // Climbs from the socket's runtime class until the simple name is
                // OpenSSLSocketImpl. Reaching the top of the hierarchy without finding it is an
                // AssertionError.
                while (!possibleClass.getSimpleName().equals("OpenSSLSocketImpl")) {
                    possibleClass = possibleClass.getSuperclass();
                    if (possibleClass == null) {
                        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socket.getClass());
                    }
                }
                try {
                    return new AndroidSocketAdapter((Class<? super SSLSocket>) possibleClass);
                } catch (NoSuchMethodException e) {
                    throw new AssertionError(e);
                }
            }
        };
    }
}
