/*
 * Gives OkHttp's TLS setup default hooks: chain cleaning over a trust root index of the trust
 * manager's accepted issuers, cleartext allowed for any host, no TLS extensions set and no
 * selected protocol reported. Companion tells an Android runtime apart by its VM name.
 */
package com.rentevik.reachview3;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.BasicTrustRootIndex;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

/**
 * TLS hooks of the runtime the app runs on; subclasses fill them in for their platform.
 */
public abstract class Platform {
    public static final Companion Companion = new Companion();

    /**
     * The cleaner is built on buildTrustRootIndex, so a subclass overriding that method changes
     * the cleaner as well.
     */
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new okhttp3.internal.tls.BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
    }

    public TrustRootIndex buildTrustRootIndex(X509TrustManager trustManager) {
        // The index holds the issuers the trust manager accepts at the time of this call.
        return new BasicTrustRootIndex(trustManager.getAcceptedIssuers());
    }

    public boolean isCleartextTrafficPermitted(String hostname) {
        // Every host is allowed cleartext by default.
        return true;
    }

    /**
     * By default the socket is left as it is.
     */
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException {
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        // Returns null, which reports no selected protocol.
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * True on an Android runtime (the VM reports "Dalvik").
         */
        public boolean isAndroid() {
            // A missing property gives null, which equals compares as false, so both an unset name
            // and any other VM yield false.
            return "Dalvik".equals(System.getProperty("java.vm.name"));
        }
    }
}
