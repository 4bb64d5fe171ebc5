/*
 * Resolves a host name to addresses; DEFAULT is a SystemHostResolver.
 */
package com.rentevik.reachview3;

import java.net.InetAddress;
import java.util.List;

public interface HostResolver {

    HostResolver DEFAULT = new SystemHostResolver();

    List<InetAddress> resolveHost(String host);
}
