package com.rentevik.reachview3;

/**
 * The definition parameters of the log repository a sheet asks its activity for: none, it works
 * from the application context.
 */
public final class DeviceLogsParams extends LambdaBase implements NoArgFunction {
    public final Object requester;

    public DeviceLogsParams(Object requester) {
        super(0);
        this.requester = requester;
    }

    @Override
    public Object invoke() {
        return a93.c0();
    }
}
