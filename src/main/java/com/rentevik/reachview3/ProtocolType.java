package com.rentevik.reachview3;

/**
 * An application protocol (HTTP/1.1, HTTP/2, ...) as the TLS adapters are told to offer it by
 * ALPN; nothing here asks anything of it.
 */
public interface ProtocolType {
}
