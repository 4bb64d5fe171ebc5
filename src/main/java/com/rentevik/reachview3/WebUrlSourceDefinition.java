package com.rentevik.reachview3;

/**
 * Builds the web page address source on the app's ApiClient (the connected receiver).
 */
public final class WebUrlSourceDefinition extends ub3 implements bb3 {
    public static final WebUrlSourceDefinition INSTANCE = new WebUrlSourceDefinition();

    public WebUrlSourceDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        return new WebUrlSource((ApiClient) scope.c(fc3.a(ApiClient.class), null, null));
    }
}
