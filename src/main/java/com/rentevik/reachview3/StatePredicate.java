/*
 * Filters Pair2 items by connection state. Mode 0 accepts a pair whose first element is CONNECTED,
 * and mode 1 also requires a non-null ScannedDevice as the second element. The two constants cover
 * these modes, and any other mode throws when matching.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.ScannedDevice;

public final class StatePredicate<T> implements ItemFilter2 {
    public static final StatePredicate CONNECTED_STATE = new StatePredicate<>(0);
    public static final StatePredicate CONNECTED_WITH_DEVICE = new StatePredicate<>(1);
    public final int mode;
    
    public StatePredicate(int mode) {
        this.mode = mode;
    }
  
    @Override
    public final boolean matches(Object t) {
        ConnectionState2 EXPECTED_STATE = ConnectionState2.CONNECTED;
        int mode = this.mode;
        boolean z = false;
        if (mode != 0) {
            // Items must be Pair2 holding a ConnectionState2 first, or the casts throw
            // ClassCastException.
            if (mode != 1) throw null;
            Pair2 it = (Pair2) t;
            ConnectionState2 state = (ConnectionState2) it.first;
            ScannedDevice scannedDevice = (ScannedDevice) it.second;

            if (state == EXPECTED_STATE && scannedDevice != null)
                return true;
            return z;
        }
        // Mode 0 never reads the second element, so a pair with a null device still matches when
        // connected.
        ConnectionState2 state2 = (ConnectionState2) ((Pair2) t).first;
        if (state2 == EXPECTED_STATE)
            return true;
        return z;
    }
}
