/*
 * Maps stakeout data to a LoadedValue of its position as a LatLng when the position is valid and
 * non-null, otherwise NoneOption.NONE.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

public final class StakeoutPositionMapper<T, R> implements Mapper {
    public static final StakeoutPositionMapper INSTANCE = new StakeoutPositionMapper<>();

    @Override
    public Object apply(Object obj) {
        StakeoutData stakeoutData = (StakeoutData) obj;
        return (stakeoutData.isPositionValid() && stakeoutData.position != null ?
                new LoadedValue<>(stakeoutData.position.toLatLng()) :
                (Object) NoneOption.NONE);
    }


}
