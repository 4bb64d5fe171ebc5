package com.rentevik.reachview3

import okhttp3.internal.toCanonicalHost

/**
 * The canonical form of a host name or IP address literal (IPv6 compressed, IPv4 as dotted
 * quad), or null if it is not a valid host.
 */
fun String.u0(): String? = this.toCanonicalHost()
