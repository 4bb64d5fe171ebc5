/*
 * Checks how SurveyPointActionResolver picks a point's neighbours in projects built by
 * StakeoutJobTest.project, with MapTestSupport.stop removing the project after each test.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stakeout sheet's next and previous points (SurveyPointActionResolver): by creation time, wrapping round. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StakeoutRulesTest {
    private final SurveyPointActionResolver resolver = new SurveyPointActionResolver();

    @After
    public void removeProject() {
        MapTestSupport.stop();
    }

    @Test
    public void nextAndPreviousFollowCreationAndWrapRound() {
        // Points are created in the order a, b, c, with the id first in each array, and next and
        // previous follow that order.
        StakeoutJobTest.project(new Object[]{"a", "A", 1.0, 1.0}, new Object[]{"b", "B", 2.0, 2.0}, new Object[]{"c", "C", 3.0, 3.0});
        assertEquals("b", resolver.findNextPoint("a").getId());
        // c is last, so its next wraps round to a.
        assertEquals("a", resolver.findNextPoint("c").getId());
        // Likewise a is first, so its previous wraps round to c.
        assertEquals("c", resolver.findPreviousPoint("a").getId());
        assertEquals("a", resolver.findPreviousPoint("b").getId());
        // An id that is not in the project gives null rather than a point.
        assertNull(resolver.findNextPoint("missing"));
    }

    @Test
    public void aLonePointHasNoNeighbours() {
        StakeoutJobTest.project(new Object[]{"a", "A", 1.0, 1.0});
        // Wrapping round would land back on a itself, but the resolver gives null in both
        // directions.
        assertNull(resolver.findNextPoint("a"));
        assertNull(resolver.findPreviousPoint("a"));
        // no neighbour names, so the sheet gets no next/previous pair
        assertNull(resolver.reduce(null, null, new SurveyEvent.ItemSelected("a")));
    }
}
