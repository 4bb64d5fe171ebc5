/*
 * Combines the latest device status and connection pair into the single connected flag that
 * DeviceStatusRepository exposes.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;

import kotlin.NoWhenBranchMatchedException;

public final class CombineConnectedFunction<T1, T2, R> implements TwoArgFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Pair2 pair2 = (Pair2) t2;
        Loadable loadable = (Loadable) t1;
        ConnectionState2 connectionState2 = (ConnectionState2) pair2.first;
        // NoneOption gives false. A LoadedValue gives true only when the state is CONNECTED and
        // the solution status is not NONE, so CONNECTED with NONE gives false. Any other Loadable
        // throws.
        if (!(loadable instanceof NoneOption)) {
            if (loadable instanceof LoadedValue) {
                DeviceStatusBroadcast deviceStatusBroadcast = (DeviceStatusBroadcast) ((LoadedValue) loadable).value;
                return (R) Boolean.valueOf(connectionState2 == ConnectionState2.CONNECTED && deviceStatusBroadcast.solutionStatus != SolutionStatus2.NONE);
            }
            throw new NoWhenBranchMatchedException();
        } else {
            return (R) Boolean.FALSE;
        }
    }
}
