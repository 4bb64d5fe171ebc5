/*
 * Lets the TLS layer drive Bouncy Castle JSSE sockets: the companion factory accepts a socket only
 * when BouncyCastleSupport reports support and the socket is a BCSSLSocket, and the adapter it
 * creates writes the ALPN protocol names into the socket's parameters and reads back the
 * negotiated protocol.
 */
package com.rentevik.reachview3

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : TlsPlatform {

    override fun isSupported(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Unchecked cast: callers must first pass the socket through isSupported, or this throws
        // ClassCastException.
        val bcSSLSocket = socket as BCSSLSocket
        val result = bcSSLSocket.applicationProtocol
        // A null or an empty negotiated protocol both come back as null.
        return if (result.isNullOrEmpty())
            null
        else
            result
    }

    override fun supportsAlpn() = BouncyCastleSupport.isSupported

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<HttpProtocol>,
    ) {
        if (isSupported(sslSocket)) {
            val bcSSLSocket = sslSocket as BCSSLSocket

            val params = bcSSLSocket.parameters
            params.setApplicationProtocols(AlpnSupport.protocolNames(protocols).toTypedArray())
            bcSSLSocket.setParameters(params)
        }
    }

    companion object {
        @JvmField
        val factory: DeferredTlsPlatform.Factory = object : DeferredTlsPlatform.Factory {
            override fun isSupported(socket: SSLSocket): Boolean {
                return BouncyCastleSupport.isSupported && socket is BCSSLSocket
            }

            override fun create(socket: SSLSocket): TlsPlatform {
                return BouncyCastleSocketAdapter()
            }
        }
    }

}
