package com.rentevik.reachview3;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * A chain cleaner that leaves the cleaning to a platform trust check of the server chain.
 */
public abstract class CertificateChainVerifier extends CertificateChainCleaner {
    public abstract List<Certificate> checkServerTrusted(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

    @Override
    @SuppressWarnings("unchecked")
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return checkServerTrusted((List<Certificate>) chain, hostname);
    }
}
