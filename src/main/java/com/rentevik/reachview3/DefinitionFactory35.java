/*
 * Builds a WebViewModel in n from a ScannerEventSource and a WebUrlSource, fetched left to right
 * through c on the receiver; DefinitionFactory41 constructs ScannerEventSource.
 */
package com.rentevik.reachview3;

public final class DefinitionFactory35 extends ub3 implements bb3 {
    public static final DefinitionFactory35 INSTANCE = new DefinitionFactory35();

    public DefinitionFactory35() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$viewModel = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        return new WebViewModel((ScannerEventSource) $this$viewModel.c(fc3.a(ScannerEventSource.class), null, null), (WebUrlSource) $this$viewModel.c(fc3.a(WebUrlSource.class), null, null));
    }
}
