/*
 * Builds a NavigationCoordinator from a NavigationController and a NavigationStateSource, both
 * fetched from the receiver without qualifiers.
 */
package com.rentevik.reachview3;

public final class NavigationCoordinatorFactory extends ub3 implements bb3 {
    public static final NavigationCoordinatorFactory INSTANCE = new NavigationCoordinatorFactory();

    public NavigationCoordinatorFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Each call to n makes a new NavigationCoordinator, and both lookups finish before the
        // constructor runs.
        return new NavigationCoordinator((NavigationController) scope.c(fc3.a(NavigationController.class), null, null), (NavigationStateSource) scope.c(fc3.a(NavigationStateSource.class), null, null));
    }
}
