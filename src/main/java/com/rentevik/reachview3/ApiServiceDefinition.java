package com.rentevik.reachview3;

/**
 * Definition of the demo receiver's measurement noise: one for the app.
 */
public final class ApiServiceDefinition extends ub3 implements bb3 {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        return new ApiService();
    }
}
