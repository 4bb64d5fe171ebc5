package com.rentevik.reachview3

/**
 * The application protocol type the TLS adapters take: the same type as [ProtocolType].
 */
typealias HttpProtocol = ProtocolType
