/*
 * Wraps a platform X509 trust manager as a certificate chain verifier. checkServerTrusted hands
 * the chain and hostname to X509TrustManagerExtensions and returns the chain that it validated. A
 * CertificateException becomes an SSLPeerUnverifiedException. Equality and hashing both rest on
 * the identity of the wrapped trust manager, so the two agree.
 */
package com.rentevik.reachview3

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class CertificateTrustChecker(trustManager: X509TrustManager, trustManagerExtensions: X509TrustManagerExtensions)
    : CertificateChainVerifier() {

    @JvmField
    val trustManager: X509TrustManager = trustManager
    @JvmField
    val trustManagerExtensions: X509TrustManagerExtensions = trustManagerExtensions

    @Suppress("UNCHECKED_CAST")
    override fun checkServerTrusted(chain: List<Certificate>, hostname : String): List<Certificate> {
        try{
            // The auth type is fixed to RSA, and the caller gets back the platform's validated
            // chain, not the list it passed in.
            return trustManagerExtensions.checkServerTrusted(
                (chain as List<X509Certificate>).toTypedArray()
                , "RSA"
                , hostname)
        }catch (ex: CertificateException){
            var ssl = SSLPeerUnverifiedException(ex.message)
            ssl.initCause(ex)
            throw ssl
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is CertificateTrustChecker && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
