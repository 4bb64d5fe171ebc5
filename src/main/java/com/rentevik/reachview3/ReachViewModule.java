package com.rentevik.reachview3;

public final class ReachViewModule {

    /**
     * Set exactly once, when the static initializer runs on first use of this class.
     */
    public static final yv3 module;

    // Builds the module from the definitions declared in AppModule
    static {
        module = a93.Y(false, false, AppModule.INSTANCE, 3);
    }

}
