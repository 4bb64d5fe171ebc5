package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The session durations a Gateway keeps, in milliseconds.
 */
public final class GatewaySettings {
    public final AtomicLong minimumSessionDuration = new AtomicLong(10000L);
    public final AtomicLong sessionTimeout = new AtomicLong(1800000L);
}
