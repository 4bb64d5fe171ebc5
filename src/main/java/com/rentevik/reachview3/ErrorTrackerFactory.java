/*
 * Creates an ErrorTracker from the receiver's ErrorListViewModel, and MainComponentFactory
 * requests ErrorTracker by class.
 */
package com.rentevik.reachview3;

public final class ErrorTrackerFactory extends ub3 implements bb3 {
    public static final ErrorTrackerFactory INSTANCE = new ErrorTrackerFactory();

    public ErrorTrackerFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        // A receiver of any type other than gw3 throws ClassCastException at this cast.
        gw3 scope = (gw3) receiver;
        return new ErrorTracker((ErrorListViewModel) scope.c(fc3.a(ErrorListViewModel.class), null, null));
    }
}
