/*
 * Bound reference that pushes each NTRIPProfile passed to p into its o53 receiver through b and
 * returns r83.a; the list fragment uses it to feed deleteRelay.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.NTRIPProfile;

public final class SubjectOnNextAdapter extends sb3 implements xa3 {
    @Override
    public Object p(Object obj) {
        NTRIPProfile profile = (NTRIPProfile) obj;
        ((o53) this.receiver).b(profile);
        return r83.a;
    }

    public SubjectOnNextAdapter(o53 relay) {
        super(1, relay, o53.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }
}
