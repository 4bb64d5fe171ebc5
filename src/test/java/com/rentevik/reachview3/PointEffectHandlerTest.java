/*
 * Checks the name that PointEffectHandler proposes for the next point in project site. Points are
 * written into a default Realm, and the test reads the first NextPoint that the handler's
 * observable emits. The project must exist before next is called. With no points the name is 1,
 * and the latest point's comment comes back as the next description.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The collector's next point name: the latest collected point's trailing number plus one, keeping its padding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointEffectHandlerTest {
    /**
     * Collection start times in milliseconds. after adds 1000 before each point, so every point it
     * writes starts later than all earlier ones.
     */
    private long started = 1000;

    private PointEffect.NextPoint next() {
        // blockingFirst waits for the first emission, so each call returns one NextPoint computed
        // from what the Realm holds at that moment.
        return (PointEffect.NextPoint) io.reactivex.Observable.wrap(new PointEffectHandler().nextPointName("site")).blockingFirst();
    }

    private void collected(String name, String comment, Date startedAt) {
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealm(new SurveyPoint(null, 46.9, 7.4, 500.0,
                new SurveyPointMetadata(null, name, comment, "FIX", startedAt, null, null, new Date(), null, null, null, null, null, null, 1, null),
                r.where(SurveyProject.class).equalTo("id", "site").findFirst(), 1, null)));
    }

    private String after(String name) {
        collected(name, null, new Date(started += 1000));
        return next().name;
    }

    @Test
    public void theNextNameFollowsTheLatestCollectedPoint() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealm(new SurveyProject("site", "Site A", "A", null, new Date(), null, false,
                "EPSG", "4326", "EPSG", "4326", null, null, null)));
        assertEquals("1", next().name);

        // Z5 has no start time, so P099 stays the latest point and the next name is P100, keeping
        // its three-digit width.
        collected("P099", "gate", new Date(started));
        // an imported point (never collected) doesn't drive the numbering
        collected("Z5", null, null);
        assertEquals("P100", next().name);
        assertEquals("gate", next().description);

        // Worked cases: P007 keeps its zero padding and gives P008, P9 grows to P10, Base has no
        // trailing digits and gets 1 appended, and a thirty-digit number too large for a long
        // still increments by one.
        assertEquals("P008", after("P007"));
        assertEquals("P10", after("P9"));
        assertEquals("Base1", after("Base"));
        assertEquals("43", after("42"));
        assertEquals("A123456789012345678901234567890", after("A123456789012345678901234567889"));
        // an older collection start doesn't count
        collected("Old7", null, new Date(0));
        assertEquals("A123456789012345678901234567890", next().name);
    }
}
