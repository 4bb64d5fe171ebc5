package com.rentevik.reachview3;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Holder of the chain cleaner applied to a peer's certificates; null when chains are taken as given.
 */
public interface CertificateChecker {
    CertificateChainCleaner getChainCleaner();
}
