/*
 * Checks that the event bus delivers each trigger only to listeners of that name, drops a
 * once-listener after its first call, and stops calling a listener once it is unsubscribed.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The live channel's event bus: listeners by name, once-listeners, unsubscribe. */
public class EventBusTest {

    @Test
    public void deliversToListenersOfTheNameAndOnceListenersOnlyOnce() {
        EventBus bus = new EventBus();
        List<Object> seen = new ArrayList<>();
        EventBus.Listener always = args -> seen.add("always:" + args[0]);
        bus.subscribe("status", always);
        bus.subscribe("status", bus.new OnceListener("status", args -> seen.add("once:" + args[0])));
        bus.subscribe("other", args -> seen.add("other"));

        bus.trigger("status", 1);
        bus.trigger("status", 2);
        bus.unsubscribe("status", always);
        bus.trigger("status", 3);

        // Trace: trigger 1 reaches both status listeners, trigger 2 reaches only the plain one,
        // and trigger 3 reaches none; the "other" listener never runs.
        assertEquals(Arrays.asList("always:1", "once:1", "always:2"), seen);
    }
}
