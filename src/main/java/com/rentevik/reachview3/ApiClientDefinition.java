package com.rentevik.reachview3;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

/**
 * Builds the ApiClient. Its Gson (the device variant, GsonBuilderFactory.deviceModule) is made
 * when a device is attached, not here: that Gson needs IOResourceConverter, which needs this
 * ApiClient.
 */
public final class ApiClientDefinition extends LambdaBase implements TwoArgFunction {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        final KoinScope scope = (KoinScope) receiver;
        return new ApiClient(new Function0<Gson>() {
            @Override
            public Gson invoke() {
                return (Gson) GsonBuilderFactory.deviceModule.invoke(scope, null);
            }
        });
    }
}
