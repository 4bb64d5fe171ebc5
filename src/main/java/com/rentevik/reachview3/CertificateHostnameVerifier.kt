/*
 * Checks a TLS peer's hostname against the subject alternative names of the first certificate in
 * the session's peer chain. verify passes that certificate to verifyHostname and turns an
 * SSLException into false. verifyHostname reads entries of X.509 general-name type 7 (IP address)
 * when the host matches the pattern f.e, and type 2 (DNS name) otherwise. It accepts on the first
 * entry that matches.
 */
package com.rentevik.reachview3

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

object CertificateHostnameVerifier : HostnameVerifier {

    override fun verify(host: String, session: SSLSession): Boolean {
        return try {
            val certs = session.peerCertificates
            val x509 = certs[0] as X509Certificate
            verifyHostname(host, x509)
        } catch (e: SSLException) {
            false
        }
    }

    /**
     * Each entry is a list whose first item is the numeric type and whose second is the value.
     * Only entries of the requested type with a non-null String value are kept. A missing
     * extension or a parse failure gives an empty list, so the host is then rejected.
     */
    fun getSubjectAltNames(x509: X509Certificate, type: kotlin.Int): List<String> {
        return try {
            val e = x509.subjectAlternativeNames
            if (e == null)
                emptyList()
            else {
                e.filter {
                    it != null
                            && it.size >= 2
                            && it.component1() == type
                }
                    .map { it[1] as String? }
                    .filterNotNull()
            }
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }

    fun verifyHostname(host: String, x509: X509Certificate): Boolean {
        val peerNames: List<String>
        if (f.e.matcher(host).matches()) {
            val canonicalHost = host.u0()
            peerNames = getSubjectAltNames(x509, 7)
            for (ip in peerNames) {
                if (canonicalHost == ip.u0()) {
                    return true
                }
            }
        } else {
            // Lowercasing with Locale.US keeps case folding independent of the device's default
            // locale.
            val hostName = host.lowercase(Locale.US)
            peerNames = getSubjectAltNames(x509, 2)

            for (cn in peerNames) {
                if (matchIdentity(hostName, cn)) {
                    return true
                }
            }
        }

        return false
    }

    private fun matchIdentity(hostName: String, name: String): Boolean {
        if (hostName.isNotEmpty() && !hostName.startsWith(".") && !hostName.endsWith("..") && name.isNotEmpty() && !name.startsWith(".") && !name.endsWith("..")) {
            var hostName = hostName
            var name = name
            // A trailing dot is added to both names, so "example.com" and "example.com." compare
            // equal.
            hostName = if (hostName.endsWith(".")) hostName else "$hostName."

            name = if (name.endsWith(".")) name else "$name."

            name = name.lowercase(Locale.US)
            if (!name.contains("*")) {
                return hostName == name
            }
            // Wildcards are honoured only as a leading "*." label, and the host must be at least
            // as long as the pattern. For example, "*.example.com." (14 chars) rejects
            // "example.com." (12 chars).
            if (name.startsWith("*.")
                && he3.x(name, '*', 1, false, 4) == -1 && hostName.length >= name.length
                && "*." != name
            ) {
                val suffix = name.substring(1)
                if (hostName.endsWith(suffix)) {
                    val suffixStartIndexInHostName = hostName.length - suffix.length
                    if (suffixStartIndexInHostName > 0) {
                        val recentDotIndex =
                            he3.A(hostName, '.', suffixStartIndexInHostName - 1, false, 4)
                        if (recentDotIndex != -1) {
                            return false
                        }
                    }

                    return true
                }
            }

            return false
        } else {
            return false
        }
    }
}
