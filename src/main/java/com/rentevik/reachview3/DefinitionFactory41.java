/*
 * Builds a ScannerEventSource in n from an ApiClient and the o53 value that c returns under a bw3
 * named "DeviceScannerEvent", the same key DefinitionFactory04 requests.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory41 extends ub3 implements bb3 {
    public static final DefinitionFactory41 INSTANCE = new DefinitionFactory41();

    public DefinitionFactory41() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new ScannerEventSource((ApiClient) $this$single.c(fc3.a(ApiClient.class), null, null), (o53) $this$single.c(fc3.a(o53.class), new bw3("DeviceScannerEvent"), null));
    }
}
