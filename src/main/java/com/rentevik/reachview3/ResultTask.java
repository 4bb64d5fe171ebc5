/*
 * Reads a value under the owner's session key and stores it in a shared AtomicReference, holding
 * that reference's monitor for the whole run. The session is made ready before its key is used.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
	public final Gateway owner;
	public final AtomicReference result;

	public ResultTask(final Gateway owner, final AtomicReference result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public final void run() {
		synchronized (this.result) {
			try {
				final AtomicReference result = this.result;
				final ValueReader valueReader = this.owner.host.valueReader;
				final Session session = this.owner.getSession();
				session.ensureReady();
				result.set(valueReader.read(session.key, ConfigFlags.REQUESTED_FLAG));
			} finally {
				// notify runs in finally, so a thread waiting on the reference wakes even when the
				// read throws; it is called while this thread still holds the monitor.
				this.result.notify();
			}
		}
	}
}
