/*
 * Builds a MainComponent from an ErrorTracker and a NavigationCoordinator looked up on the
 * receiver.
 */
package com.rentevik.reachview3;

public final class MainComponentFactory extends ub3 implements bb3 {
    public static final MainComponentFactory INSTANCE = new MainComponentFactory();

    public MainComponentFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Java evaluates arguments left to right, so ErrorTracker is requested before
        // NavigationCoordinator.
        return new MainComponent((ErrorTracker) scope.c(fc3.a(ErrorTracker.class), null, null), (NavigationCoordinator) scope.c(fc3.a(NavigationCoordinator.class), null, null));
    }
}
