/*
 * Makes a new, empty ApiConfig each time it is invoked; both arguments of invoke are ignored.
 */
package com.rentevik.reachview3;

/**
 * Builds the ApiConfig of the app module.
 */
public final class ApiConfigDefinition extends LambdaBase implements TwoArgFunction {
    public static final ApiConfigDefinition INSTANCE = new ApiConfigDefinition();

    public ApiConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return new ApiConfig();
    }
}
