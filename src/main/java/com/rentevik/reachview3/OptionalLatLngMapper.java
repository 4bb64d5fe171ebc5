/*
 * Turns a Loadable DeviceStatusBroadcast into a Loadable LatLng for the map: kind 0 extracts the
 * base position and kind 1 the rover position, each offered as a shared static instance. A
 * NoneOption input is returned unchanged. A Loadable that is neither NoneOption nor LoadedValue
 * raises NoWhenBranchMatchedException.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.broadcasts.DeviceStatusBroadcast;
import com.rentevik.reachview3.entities.survey.BasePosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import kotlin.NoWhenBranchMatchedException;

public final class OptionalLatLngMapper<T, R> implements Mapper {
    public static final OptionalLatLngMapper basePositionMapper = new OptionalLatLngMapper<>(0);

    public static final OptionalLatLngMapper roverPositionMapper = new OptionalLatLngMapper<>(1);

    public final int kind;

    public OptionalLatLngMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                Loadable boss01 = (Loadable) value;
                if (boss01 instanceof NoneOption) {
                    return boss01;
                }
                if (!(boss01 instanceof LoadedValue)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Each step from base position to LLH position to LatLng may give null; a null
                // anywhere leaves latLng null, and that null is what gets passed to
                // Extensions.ofNullable.
                BasePosition basePosition = ((DeviceStatusBroadcast) ((LoadedValue) boss01).value).basePosition;
                LatLng latLng = null;
                if (basePosition != null) {
                    LlhPosition llhPosition = basePosition.asLLHPosition();
                    if (llhPosition != null) {
                        latLng = llhPosition.toLatLng();
                    }
                }
                return Extensions.ofNullable(latLng);
            }

            case 1: {
                Loadable bos1 = (Loadable) value;
                if (bos1 instanceof NoneOption) {
                    return bos1;
                }
                if (!(bos1 instanceof LoadedValue)) {
                    throw new NoWhenBranchMatchedException();
                }
                DeviceStatusBroadcast status = (DeviceStatusBroadcast) ((LoadedValue) bos1).value;
                // The rover position is reported only when the solution status is not NONE; with
                // NONE the result is NoneOption.NONE even though the broadcast still carries a
                // rover position.
                return status.solutionStatus != SolutionStatus2.NONE ?
                        new LoadedValue<>(status.roverPosition.toLatLng()) :
                        NoneOption.NONE;
            }

            default:
                throw null;
        }
    }
}
