/*
 * Creates a new SendSource on each call to n: the receiver is cast to gw3 and asked through c for
 * a JsonLocationRequest and an ApiService, which are cast and passed to the constructor in that
 * order.
 */
package com.rentevik.reachview3;

/**
 * Definition of the demo receiver's stakeout messages: one for the app.
 */
public final class SendSourceDefinition extends ub3 implements bb3 {
    public static final SendSourceDefinition INSTANCE = new SendSourceDefinition();

    public SendSourceDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object parameters) {
        gw3 scope = (gw3) receiver;
        return new SendSource((JsonLocationRequest) scope.c(fc3.a(JsonLocationRequest.class), null, null),
                (ApiService) scope.c(fc3.a(ApiService.class), null, null));
    }
}
