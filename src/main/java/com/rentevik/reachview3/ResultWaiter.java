/*
 * Reads the session flag into a shared AtomicReference and wakes a thread waiting on that same
 * reference.
 */
package com.rentevik.reachview3;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable{

    public final Gateway host;
    public final AtomicReference result;
    public ResultWaiter(Gateway host,AtomicReference result){
        this.host=host;
        this.result = result;
    }


    @Override
    public final void run() {
        // notify requires holding the reference's monitor. The finally block wakes the waiter even
        // if refresh or read throws, in which case the result is left unset.
        synchronized(this.result) {
                try {
                    ValueReader reader = host.services.valueReader;
                    Session session = host.session();
                    session.refresh();
                    result.set(reader.read(session.token, ConfigFlags.SESSION_FLAG));
                } finally {
                    result.notify();
                }
        }
    }
}
