/*
 * Three shared predicate instances over Mountpoint objects, chosen by kind: whether a distance is
 * set, whether the mountpoint is RTCM3-compatible, and whether a distance is absent.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.mountpoints.Mountpoint;

public final class MountpointPredicate extends LambdaBase implements Transform {
    /**
     * 0 tests for a non-null distance, 1 for RTCM3 compatibility, and 2 for a null distance; the
     * three constants cover these values.
     */
    public final int kind;
    public static final MountpointPredicate HAS_DISTANCE = new MountpointPredicate(0);
    public static final MountpointPredicate ACTIVE_CHECK = new MountpointPredicate(1);
    public static final MountpointPredicate NO_DISTANCE = new MountpointPredicate(2);

    public MountpointPredicate(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0:
                return ((Mountpoint) it).distance != null;
            case 1:
                return ((Mountpoint) it).isRtcm3Compatible();
            case 2:
                return ((Mountpoint) it).distance == null;
            default:
                // A kind outside 0 to 2 throws NullPointerException here, since it throws a null
                // reference.
                throw null;
        }
    }
}
