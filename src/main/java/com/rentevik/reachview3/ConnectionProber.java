package com.rentevik.reachview3;

/**
 * The component a SocketReachabilityCheck is made for. Named only by SocketReachabilityCheck,
 * which keeps it and calls nothing on it.
 */
public interface ConnectionProber {
}
