package com.rentevik.reachview3;

/**
 * An application protocol a platform offers by ALPN when it configures a TLS socket.
 */
public interface Protocol extends ProtocolType {
}
