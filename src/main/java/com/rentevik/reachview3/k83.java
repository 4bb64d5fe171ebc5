package com.rentevik.reachview3;

/**
 * How a lazy value guards its first computation when several threads ask for it (as Kotlin's
 * LazyThreadSafetyMode): SYNCHRONIZED computes it once under a lock, PUBLICATION may compute it
 * more than once but keeps the first result, NONE has no guard.
 */
public enum k83 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
