package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches a running collection for a lost solution (CollectorFilter passes collector data that
 * started collecting with no solution while the warning is not suppressed). Named only by
 * CollectorFilter; GnssCollector is the one that warns.
 */
public class CollectorMonitor {
    public final AtomicBoolean suppressed = new AtomicBoolean();
}
