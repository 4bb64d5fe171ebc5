/*
 * Tracks bindings to services, keyed by action, package and user id. unbind builds a ServiceKey
 * and, while holding the lock of the connectionStatus map, looks up that key's status and removes
 * the given connection. Once no connections remain, it posts message 0 with the key to the handler
 * after unbindDelay. unbind casts this to ServiceConnectionTrackerImpl, so it works only on that
 * subclass, whose connectionStatus, handler and unbindDelay it uses. ServiceKey is both the map
 * key and the message object, so its equals and hashCode have to stay consistent.
 */
package com.rentevik.reachview3;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Message;

import java.util.Arrays;

public abstract class ServiceConnectionTracker {
    public static ServiceConnectionTracker instance;
    public static final Object LOCK;

    static {
        LOCK = new Object();
    }

    public abstract boolean bind(final ServiceKey p0, final ServiceConnection p1, final String p2);

    public final void unbind(final String s, final String s2, final int n, final ServiceConnection o, final String str) {
        final ServiceKey gmsClientSupervisor$ServiceKey = new ServiceKey(s, s2, n);
        final ServiceConnectionTrackerImpl receiver = (ServiceConnectionTrackerImpl) this;
        Checks.checkNotNull((Object)o, "ServiceConnection must not be null");
        // The lookup, the checks and the removal all happen under one lock on connectionStatus, so
        // other code that synchronizes on that map cannot interleave with these steps.
        synchronized (receiver.connectionStatus) {
            final ConnectionStatus value = receiver.connectionStatus.get(gmsClientSupervisor$ServiceKey);
            // Unbinding a key that has no recorded status, or a connection that was never added to
            // it, throws IllegalStateException rather than being ignored.
            if (value == null) {
                final String value2 = String.valueOf(gmsClientSupervisor$ServiceKey);
                final StringBuilder sb = new StringBuilder(value2.length() + 50);
                sb.append("Nonexistent connection status for service config: ");
                sb.append(value2);
                throw new IllegalStateException(sb.toString());
            }
            if (!value.connections.contains(o)) {
                final String value3 = String.valueOf(gmsClientSupervisor$ServiceKey);
                final StringBuilder sb2 = new StringBuilder(value3.length() + 76);
                sb2.append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=");
                sb2.append(value3);
                throw new IllegalStateException(sb2.toString());
            }
            final ConnectionMonitor monitor = value.tracker.monitor;
            value.connections.remove(o);
            // Only the removal of the last connection schedules the delayed message; unbinding
            // while others remain just shrinks the set.
            if (value.connections.isEmpty()) {
                final Message obtainMessage = receiver.handler.obtainMessage(0, (Object) gmsClientSupervisor$ServiceKey);
                receiver.handler.sendMessageDelayed(obtainMessage, receiver.unbindDelay);
            }
        }
    }
    public static final class ServiceKey {
        public final String action;
        public final ComponentName componentName;
        public final String packageName;
        public final int userId;
        public ServiceKey(final String action, final String packageName, final int userId) {
            // Both action and packageName go through Checks.checkNotEmpty before they are stored.
            // componentName is always null from this constructor, so keys built here differ only
            // by action, packageName and userId.
            Checks.checkNotEmpty(action);
            this.action = action;
            Checks.checkNotEmpty(packageName);
            this.packageName = packageName;
            this.componentName = null;
            this.userId = userId;
        }

        public final Intent toIntent() {
            return (this.action != null) ? new Intent(this.action).setPackage(this.packageName) : new Intent().setComponent(this.componentName);
        }

        @Override
        public final boolean equals(final Object o) {
            return this == o || (o instanceof ServiceKey && Checks.equal(this.action, ((ServiceKey)o).action) && Checks.equal(this.packageName, ((ServiceKey)o).packageName) && Checks.equal(this.componentName, ((ServiceKey)o).componentName) && this.userId == ((ServiceKey)o).userId);
        }

        @Override
        public final int hashCode() {
            // userId is boxed into the array with the other fields, so keys that are equal under
            // equals produce equal hashes.
            return Arrays.hashCode(new Object[] { this.action, this.packageName, this.componentName, this.userId });
        }

        @Override
        public final String toString() {
            String s;
            if ((s = this.action) == null) {
                s = this.componentName.flattenToString();
            }
            return s;
        }
    }
}
