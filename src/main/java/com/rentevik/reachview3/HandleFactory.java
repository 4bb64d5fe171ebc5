package com.rentevik.reachview3;

/**
 * Definition of the app's tab router: one for the app. The fz3 and ez3 definitions hand out its
 * router and the router's queue, so the router's commands reach the navigator the main activity
 * attaches.
 */
public final class HandleFactory extends ub3 implements bb3 {
    public static final HandleFactory INSTANCE = new HandleFactory();

    public HandleFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        return new Handle(new fz3());
    }
}
