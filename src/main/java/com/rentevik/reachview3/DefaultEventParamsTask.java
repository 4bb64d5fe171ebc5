/*
 * Merges a Bundle of default event parameters into the stored defaults at handler.k().C, then
 * hands the result to the service from handler.q(). Nothing happens unless rq1.b() holds and
 * handler.a.g.o(st1.H0) returns true. Each entry is checked by type and by name, null values
 * delete keys, and the merged set is cut to the limit from handler.a.g.t() before it is saved and
 * sent.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import java.util.Iterator;
import java.util.TreeSet;

public final class DefaultEventParamsTask implements Runnable {
    public final h02 handler;
    public final Bundle bundle;

    @Override
    public final void run() {
        h02 handler = this.handler;
        Bundle params = this.bundle;
        if (rq1.b() && handler.a.g.o(st1.H0)) {
            // A null bundle replaces the stored defaults with an empty Bundle.
            if (params == null) {
                handler.k().C.b(new Bundle());
                return;
            }
            Bundle defaults = handler.k().C.a();
            for (String name : params.keySet()) {
                Object value = params.get(name);
                // Only String, Long and Double values are kept; an Integer, for example, is logged
                // and skipped, leaving any stored value under that name as it was.
                if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                    handler.e();
                    if (y32.U(value)) {
                        handler.e().f0(27, null, null, 0);
                    }
                    handler.i().k.c("Invalid default event parameter type. Name, value", name, value);
                    continue;
                }
                if (y32.s0(name)) {
                    handler.i().k.b("Invalid default event parameter name. Name", name);
                    continue;
                }
                // A null value passes both checks and removes that name from the stored defaults.
                if (value == null) {
                    defaults.remove(name);
                    continue;
                }
                if (handler.e().Z("param", name, 100, value)) {
                    handler.e().I(defaults, name, value);
                }
            }
            handler.e();
            int limit = handler.a.g.t();
            int trimmed;
            // Example: with a limit of 2 and keys c, a, b, the sorted walk keeps a and b, removes
            // c, and sets trimmed to 1.
            if (defaults.size() <= limit) {
                trimmed = 0;
            } else {
                int count = 0;
                // Keeps only the first parameters in key order up to the limit
                for (Iterator iterator = new TreeSet<>(defaults.keySet()).iterator(); iterator.hasNext();) {
                    String name = (String) iterator.next();
                    if (++count > limit) {
                        defaults.remove(name);
                    }
                }
                trimmed = 1;
            }
            if (trimmed != 0) {
                handler.e().f0(26, null, null, 0);
                handler.i().k.a("Too many default event parameters set. Discarding beyond event parameter limit");
            }
            // The trimmed set is what gets saved and what is sent on below.
            handler.k().C.b(defaults);
            w12 service = handler.q();
            service.b();
            service.u();
            c42 appInfo = service.K(false);
            // The same Bundle goes to the service together with the result of service.K(false).
            service.B(new g22(service, defaults, appInfo));
        }
    }

    public DefaultEventParamsTask(h02 handler, Bundle bundle) {
        this.handler = handler;
        this.bundle = bundle;
    }
}
