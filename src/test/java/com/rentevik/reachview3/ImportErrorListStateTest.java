/*
 * Checks the two reducer actions on the import error list state: the value action fills the
 * project name, CRS name and code from its arguments, and the identity action returns the state
 * unchanged.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The import error list's reducer effects turn a state into the next one. */
public class ImportErrorListStateTest {

    @Test
    public void valueEffectReplacesTheHeaderAndIdentityKeepsTheState() {
        ImportErrorListState start = new ImportErrorListState(null, null, null);

        ImportErrorListState next = new TransformAction.ValueTransformAction("Site A", "CH1903+ / LV95", "EPSG:2056").reduce(start);

        assertEquals("Site A", next.projectName);
        assertEquals("CH1903+ / LV95", next.crsName);
        assertEquals("EPSG:2056", next.crsCode);
        // assertSame: the identity action returns the very instance, not an equal copy.
        assertSame(next, TransformAction.IdentityAction.INSTANCE.reduce(next));
    }
}
