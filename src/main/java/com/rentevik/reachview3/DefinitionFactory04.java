/*
 * Builds a ScanEpic in n from a DnssdController, a WifiMonitor and an event channel, all fetched
 * through c on the receiver.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory04 extends ub3 implements bb3 {
    public static final DefinitionFactory04 INSTANCE = new DefinitionFactory04();

    public DefinitionFactory04() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // The channel is looked up under o53.class plus a bw3 named "DeviceScannerEvent", the same
        // pair DefinitionFactory41 uses, and the result is cast to EventChannel2.
        return new ScanEpic((DnssdController) $this$single.c(fc3.a(DnssdController.class), null, null), (WifiMonitor) $this$single.c(fc3.a(WifiMonitor.class), null, null), (EventChannel2) $this$single.c(fc3.a(o53.class), new bw3("DeviceScannerEvent"), null));
    }
}
