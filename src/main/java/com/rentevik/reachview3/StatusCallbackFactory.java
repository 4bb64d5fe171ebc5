package com.rentevik.reachview3;

public final class StatusCallbackFactory extends ub3 implements bb3 {
    public static final StatusCallbackFactory INSTANCE = new StatusCallbackFactory();

    public StatusCallbackFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 $this$single = (gw3) receiver;
        zv3 $noName_0 = (zv3) it;
        // The tab router's queue is the StatusCallback of the app: it keeps the result batches
        // that arrive while no ResultsListener is attached and hands them over when one is.
        return ((Handle) $this$single.c(fc3.a(Handle.class), null, null)).router.queue;
    }
}
