/*
 * Checks SpatialReference on a plain JVM with no Robolectric runner. EPSG:2056 given with
 * surrounding spaces must be accepted, reported as projected and not geographic, and exported to
 * WKT naming CH1903+ and 2056. An unknown EPSG code must throw GeodataCoreException.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

/** Coordinate system details (WKT) through the app's GDAL wrapper, on Debian's libgdal. */
public class SpatialReferenceTest {

    @Test
    public void createsAProjectedSystemFromItsCodeAndExportsItsWkt() {
        SpatialReference reference = new SpatialReference().setFromUserInput(" EPSG:2056 ");

        assertTrue(reference.isProjected());
        assertFalse(reference.isGeographic());
        String wkt = reference.exportToWkt(Collections.<String>emptyList());
        assertTrue(wkt, wkt.contains("CH1903+") && wkt.contains("2056"));
    }

    @Test
    public void unknownInputFailsWithTheAppsError() {
        try {
            new SpatialReference().setFromUserInput("EPSG:999999");
            fail("an unknown code is refused");
        } catch (Exception e) {
            // The catch takes any Exception, so this type check is what makes another exception
            // type fail the test.
            assertTrue(e instanceof geodatacore.GeodataCoreException);
        }
    }
}
