package com.rentevik.reachview3;

/**
 * Definition of the main activity's component, driving the tabs' router.
 */
public final class AppModule$MainComponentDefinition extends ub3 implements bb3 {
    public static final AppModule$MainComponentDefinition INSTANCE = new AppModule$MainComponentDefinition();

    public AppModule$MainComponentDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        gw3 scope = (gw3) receiver;
        return new MainComponent((fz3) scope.c(fc3.a(fz3.class), null, null));
    }
}
