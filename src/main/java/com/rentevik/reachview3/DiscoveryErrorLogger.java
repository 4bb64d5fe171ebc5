/*
 * Shared consumer that logs a discovery failure's message and throwable at debug level. It does
 * this only when at least one log tree exists.
 */
package com.rentevik.reachview3;

public final class DiscoveryErrorLogger<T> implements Consumer {
    public static final DiscoveryErrorLogger INSTANCE = new DiscoveryErrorLogger<>();

    @Override
    public final void accept(Object obj) {
        if (Logger2.treeCount() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error during discovery: ");
            // The consumed object must be a Throwable, or the cast throws ClassCastException.
            sb.append(((Throwable) obj).getMessage());
            Logger2.tree.d(((Throwable) obj), sb.toString(), new Object[0]);
        }
    }
}
