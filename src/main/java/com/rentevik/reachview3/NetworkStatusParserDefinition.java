/*
 * Dependency definition whose n call builds a NetworkStatusParser.
 */
package com.rentevik.reachview3;

public final class NetworkStatusParserDefinition extends ub3 implements bb3 {
    public static final NetworkStatusParserDefinition INSTANCE = new NetworkStatusParserDefinition();

    public NetworkStatusParserDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // Each call returns a new parser; the receiver and parameters it is passed do not shape
        // it.
        return new NetworkStatusParser();
    }
}
