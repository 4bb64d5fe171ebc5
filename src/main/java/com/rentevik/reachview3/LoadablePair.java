package com.rentevik.reachview3;

/**
 * A position and a heading combined by ZipCombiner (see PositionUpdate).
 */
public final class LoadablePair extends PositionUpdate {
    public LoadablePair(Loadable position, Loadable bearing) {
        super(position, bearing);
    }
}
