package com.rentevik.reachview3

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

internal class CleanedCertificates(
    private val trustManager: CertificateChecker,
    private val certificates: List<Certificate>,
    private val hostName: String
) : Lambda<List<X509Certificate>>(0), Function0<List<X509Certificate>> {
    /**
     * Returns the certificate chain, cleaned when a chain cleaner is set,
     * with every certificate cast to [X509Certificate].
     */
    override fun invoke(): List<X509Certificate> {
        // Any certificate that is not X509 makes the cast fail with ClassCastException.
        return trustManager.chainCleaner
            ?.clean(certificates, hostName)
            .let {
                // When no cleaner is set, or the cleaner returns null, the chain stays as given.
                it ?: certificates
            }
            .map { it as X509Certificate }
    }
}
