/*
 * On each event, calls the wrapped listener when the reporting worker's c differs from that of
 * onChange[0]; the socket argument is not kept.
 */
package com.rentevik.reachview3;

import java.util.logging.Level;

public class TaskAbortListener implements n63.a {

    public final i73[] onChange;
    public final n63.a listener;

    public TaskAbortListener(u63 socket, i73[] onChange, n63.a listener) {
        this.onChange = onChange;
        this.listener = listener;
    }

    @Override
    public void a(Object... event) {
        i73 worker = (i73) event[0];
        // Nothing happens when onChange[0] is null or has the same c.
        if ((onChange[0] != null) && !worker.c.equals(onChange[0].c)) {
            if (u63.C.isLoggable(Level.FINE)) {
                u63.C.fine(String.format("'%s' works - " + "aborting '%s'", worker.c, onChange[0].c));
            }
            listener.a();
        }
    }
}
