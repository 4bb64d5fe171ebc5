package com.rentevik.reachview3;

/**
 * The action LocationStateMapper makes of a pair of loaded states. Named only by
 * LocationStateMapper: the values it passes.
 */
public abstract class LocationAction implements Action2 {

    public static final class InfoLoaded extends LocationAction {
        public final PrimaryState primary;
        public final SecondaryState secondary;

        public InfoLoaded(PrimaryState primary, SecondaryState secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }
}
