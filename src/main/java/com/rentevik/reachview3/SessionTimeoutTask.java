/*
 * Runnable that stores a session timeout in the gateway settings and then logs the new value in
 * milliseconds to the gateway's event log.
 */
package com.rentevik.reachview3;

public final class SessionTimeoutTask implements Runnable {
public final long timeoutMillis;
public final Gateway owner;

public SessionTimeoutTask(final Gateway owner, final long timeoutMillis2) {
this.owner = owner;
this.timeoutMillis = timeoutMillis2;
}

@Override
public final void run() {
    this.owner.getSettings().sessionTimeout.set(this.timeoutMillis);
    this.owner.getLog().events.log("Session timeout duration set", Long.valueOf(this.timeoutMillis));
}
}
