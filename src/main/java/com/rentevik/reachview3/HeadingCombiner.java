/*
 * Combines the latest connection state and stakeout data into an optional heading. The result is a
 * LoadedValue holding the heading only when the state is CONNECTED, the stakeout position is valid
 * and the heading is non-null and not NaN; in every other case it is NoneOption.NONE.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

public final class HeadingCombiner<T1, T2, R> implements TwoArgFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {

        StakeoutData sd = (StakeoutData) t2;
        ConnectionState2 cs = (ConnectionState2) t1;

        if (cs == ConnectionState2.CONNECTED) {
            boolean total = false;
            if (sd.isPositionValid()) {
                Double dash = sd.heading;
                if (dash != null && !Double.isNaN(dash.doubleValue())) {
                    total = true;
                }
            }
            if (total) {
                return (R) new LoadedValue<>(sd.heading);
            }
        }

        return (R) NoneOption.NONE;

    }

}
