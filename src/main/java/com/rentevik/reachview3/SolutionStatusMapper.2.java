package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;

import kotlin.NoWhenBranchMatchedException;

/**
 * Missing device status maps to SolutionStatus2.NONE, so subscribers always receive a status
 * value.
 */
public final class SolutionStatusMapper<T, R> implements Mapper {
    public static final SolutionStatusMapper INSTANCE = new SolutionStatusMapper<>();

    @Override
    public Object apply(Object value) {
        Loadable dd = (Loadable) value;
        SolutionStatus2 yes;
        if (dd instanceof NoneOption) {
            yes = SolutionStatus2.NONE;
        } else {
            // Only NoneOption and LoadedValue are handled; any other Loadable throws.
            if (!(dd instanceof LoadedValue)) {
                throw new NoWhenBranchMatchedException();
            }
            yes = ((DeviceStatusBroadcast) ((LoadedValue) dd).value).solutionStatus;
        }
        return yes;
    }

}
