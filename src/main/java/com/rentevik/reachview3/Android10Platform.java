/*
 * Chooses how TLS sockets get their ALPN and hostname setup on Android 10 and newer by keeping an
 * ordered list of socket adapters and handing each socket to the first adapter that claims it. The
 * constructor fixes that list once. configureTlsExtensions and getSelectedProtocol each scan it in
 * the same order, so both pick an adapter by the same rule. Certificate chain cleaning and the
 * cleartext check go to Android platform APIs instead.
 */
package com.rentevik.reachview3;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Platform for Android 10 and newer that hands TLS setup to the first socket adapter matching a socket.
 */
public final class Android10Platform extends Platform {
    public static final Android10Platform INSTANCE = null;

    /**
     * True only on Android at API level 29 or higher, and computed once when the class loads.
     */
    public static final boolean isSupported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final List<TlsPlatform> providers;

    public Android10Platform() {
        // Slot 0 holds the native Android 10 adapter only when the VM reports itself as Dalvik at
        // API 29 or higher, and null otherwise; the other three slots are deferred wrappers around
        // factories.
        TlsPlatform[] candidates = new TlsPlatform[4];
        candidates[0] = Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29
                ? new Android10SocketAdapter() : null;
        candidates[1] = new DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory);
        candidates[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.factory);
        candidates[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.factory);
        // Null slots are dropped, then any adapter whose supportsAlpn returns false is left out,
        // keeping the original order; so the Android 10 adapter, when present and kept, is tried
        // first.
        List nonNullCandidates = Extensions.listOfNotNull(candidates);
        ArrayList<TlsPlatform> supported = new ArrayList<>();
        for (Object candidate : nonNullCandidates) {
            TlsPlatform it = (TlsPlatform) candidate;
            if (it.supportsAlpn()) {
                supported.add(it);
            }
        }

        this.providers = supported;
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        CertificateChainCleaner cleaner = null;
        X509TrustManagerExtensions extensions = null;

        try {
            // The constructor throws IllegalArgumentException for trust managers it cannot wrap;
            // the catch leaves extensions null so the basic cleaner below is built.
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            // Not supported for this trust manager; the basic cleaner is used instead.
        }

        if (extensions != null) {
            cleaner = new CertificateTrustChecker(trustManager, extensions);
        }
        // Falls back to a cleaner driven by an index of the trust manager's roots whenever no
        // extension-based checker was made.
        return cleaner == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager)) : cleaner;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean isCleartextTrafficPermitted(String hostname) {
        // Asks the system network security policy per host, so per-domain cleartext rules apply
        // rather than one global switch.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException {
        TlsPlatform match = null;
        // Takes the first provider in list order whose isSupported accepts this socket; later
        // matches are ignored.
        for (TlsPlatform it : this.providers) {
            if (it.isSupported(sslSocket)) {
                match = it;
                break;
            }
        }

        // With no matching provider the socket is left unconfigured and no error is raised.
        if (match != null) {
            match.configureTls(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        TlsPlatform match = null;
        for (TlsPlatform it : this.providers) {
            if (it.isSupported(sslSocket)) {
                match = it;
                break;
            }
        }

        // Returns null when no provider claims the socket; otherwise returns whatever the matching
        // provider reports.
        return match != null ? match.getSelectedProtocol(sslSocket) : null;
    }
}
