/*
 * Function reference bound to a CoordinateSystemListFragment. Applying it to a CoordinateSystem
 * sends a Selected event carrying the mapped definition on the fragment's channel, then refreshes
 * the fragment and returns Unit.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class CoordinateSystemSetter extends FunctionReference implements Transform {
    @Override
    public Object apply(Object o) {
        CoordinateSystem coordinateSystem = (CoordinateSystem)o;
        CoordinateSystemListFragment fragment = (CoordinateSystemListFragment) this.receiver;
        fragment.events.send(new CoordinateSystemEvent.Selected(CoordinateSystemMappers.toModel(coordinateSystem.getDefinition())));
        fragment.update();
        return Unit.INSTANCE;
    }

    public CoordinateSystemSetter(CoordinateSystemListFragment fragment) {
        // Arity 1 with the fragment as bound receiver, which apply casts back to read its channel.
        super(1, fragment, CoordinateSystemListFragment.class, "setCoordinateSystem", "setCoordinateSystem(Lgeodatacore/crs/abstractions/SpatialReference;)V", 0);
    }
}
