/*
 * Applies each PositionUpdate to a RoverMapPresenter's map symbols. With no position, the arrow
 * icon is hidden. With a position, the markers move there, the stakeout flag is raised the first
 * time and the rover icon is shown. The arrow is then either rotated to the bearing or hidden when
 * there is no bearing. Position and bearing must each be a NoneOption or a LoadedValue; anything
 * else throws NoWhenBranchMatchedException.
 */
package com.rentevik.reachview3;

import com.mapbox.mapboxsdk.geometry.LatLng;

import kotlin.NoWhenBranchMatchedException;

public final class MarkerPositionObserver<T> implements ThrowingConsumer {
    public final RoverMapPresenter owner;

    public MarkerPositionObserver(RoverMapPresenter obj) {
        this.owner = obj;
    }

    @Override
    public void accept(Object obj) {
        PositionUpdate positionUpdate = (PositionUpdate) obj;
        if (positionUpdate.position instanceof NoneOption) {
            this.owner.hideSymbols(this.owner.roverArrowIcon);
        } else if (positionUpdate.position instanceof LoadedValue) {
            final LatLng center = (LatLng) ((LoadedValue) positionUpdate.position).value;
            this.owner.updatePositions(center);
            // Checking the flag first means TRUE is emitted and the rover icon shown only on the
            // transition, not on every update. getValue must be non-null, or unboxing throws.
            if (!this.owner.stakeoutActive.getValue().booleanValue()) {
                this.owner.stakeoutActive.onNext(Boolean.TRUE);
                this.owner.showSymbols(this.owner.roverIcon);
            }
            RoverMapPresenter roverMapPresenter;
            if (positionUpdate.bearing instanceof NoneOption) {
                roverMapPresenter = this.owner;
                roverMapPresenter.hideSymbols(roverMapPresenter.roverArrowIcon);
            } else if (positionUpdate.bearing instanceof LoadedValue) {
                double doubleValue = ((Number) ((LoadedValue) positionUpdate.bearing).value).doubleValue();
                roverMapPresenter = this.owner;
                MapSymbol roverArrowIcon = roverMapPresenter.roverArrowIcon;
                Float rotate = (float) doubleValue;
                // Example: a bearing of 45.0 is stored as 45.0f in icon-rotate. The symbol manager
                // is then told to update the arrow before the arrow is shown.
                roverArrowIcon.properties.addProperty("icon-rotate", rotate);
                roverMapPresenter.symbolManager.update(roverMapPresenter.roverArrowIcon);
                roverMapPresenter.showSymbols(roverMapPresenter.roverArrowIcon);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
