/*
 * On a(), calls the service's remote S with the packs map converted by ae2.d and an xd2 callback.
 * A RemoteException is logged under "syncPacks" and passed to g wrapped in a RuntimeException.
 */
package com.rentevik.reachview3;

import android.os.RemoteException;

import java.util.Map;

public final class pd2 extends bi2 {
    public final ae2 h;

    public final Map f;

    public final dk2 g;

    @Override
    public final void a() {
        try {
            h.c.k.S(h.a, ae2.d(f), new xd2(h, g));
        } catch (RemoteException e) {
            ae2.f.c(e, "syncPacks");
            g.a(new RuntimeException(e));
        }
    }

    public pd2(ae2 service, dk2 task, Map packs, dk2 callback) {
        super(task);
        h = service;
        f = packs;
        g = callback;
    }
}
