/*
 * A Robolectric test of the project list store (FragmentPresenter over ProjectListEffects) and the
 * bin store (DeletedProjectsViewModel), both over one Realm. Three projects with ids prefixed
 * "plt-" are seeded, one already binned. Actions then go in through PublishSubjects, and await
 * blocks on each store's states until a predicate holds. The Realm may hold other tests' projects,
 * so ids keeps only this prefix and bin counts are checked against the first deletedCount. A
 * second test checks DeletedProjectsFragment.daysLeft at fixed dates.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The project list and the bin through their stores, over the Realm stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectListTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * The id gets the "plt-" prefix. A null deletedAt means the project is not in the bin.
     */
    private static SurveyProject project(String id, long created, Date deletedAt) {
        return new SurveyProject("plt-" + id, "Project " + id, "A", null, new Date(created), deletedAt, false,
                "EPSG", "4326", "EPSG", "2056", null, null, null);
    }

    /**
     * Blocks until the store emits a state that passes done. blockingFirst rethrows the
     * TimeoutException if no such state comes within 10 seconds.
     */
    private static ProjectsState await(ReducerBase store, io.reactivex.functions.Predicate<ProjectsState> done) {
        return Observable.wrap((ObservableSource<Object>) store.states).map(s -> (ProjectsState) s)
                .filter(done).timeout(10, TimeUnit.SECONDS).blockingFirst();
    }

    /** This test's projects (other tests' data may share the Realm stand-in). */
    private static List<String> ids(List<SurveyProject> projects) {
        // Keeps the list's order and strips the 4-character prefix; for example "plt-c" becomes
        // "c".
        List<String> ids = new ArrayList<>();
        for (SurveyProject p : projects) {
            if (p.getId().startsWith("plt-")) {
                ids.add(p.getId().substring(4));
            }
        }
        return ids;
    }

    @Test
    public void listsProjectsMovesOneToTheBinAndRestoresOrRemovesFromTheBin() {
        Context context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        // Schema version 5 with RealmSchemaMigration, so an existing file at a lower version is
        // migrated when opened.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().migration(new RealmSchemaMigration()).schemaVersion(5).build());
        Realm realm = Realm.getDefaultInstance();
        long now = System.currentTimeMillis();
        realm.executeTransaction(r -> {
            // a was created 3 days ago, b 2 days ago and already binned, c 1 day ago.
            r.copyToRealm(project("a", now - 3 * DAY, null));
            r.copyToRealm(project("b", now - 2 * DAY, new Date(now - 2 * DAY)));
            r.copyToRealm(project("c", now - DAY, null));
        });

        EventChannel2<String> opened = new EventChannel2<>();
        List<String> openedIds = new ArrayList<>();
        Observable.wrap((ObservableSource<String>) opened).subscribe(openedIds::add);
        FragmentPresenter list = new FragmentPresenter(new ProjectListEffects(opened));
        PublishSubject<ImportEvent> listEvents = PublishSubject.create();
        list.dispatch(listEvents.startWith(ProjectAction.Load.INSTANCE));
        ProjectsState shown = await(list, s -> !s.loading);
        // Newest first and without the binned b: c (1 day old) comes before a (3 days old).
        assertEquals(Arrays.asList("c", "a"), ids(shown.projects));
        // Baseline bin count: at least 1 because of b, and possibly more from other tests' data.
        final int binned = shown.deletedCount;
        assertTrue(binned >= 1);

        // an id that names no project changes nothing
        listEvents.onNext(new ProjectAction.DeleteProject("no such project"));
        // Deleting plt-a bins it, so the next matching state has deletedCount one above the
        // baseline.
        listEvents.onNext(new ProjectAction.DeleteProject("plt-a"));
        shown = await(list, s -> s.deletedCount == binned + 1);
        assertEquals(Arrays.asList("c"), ids(shown.projects));
        // OpenProject publishes the id on opened, and the subscriber records it before the
        // assertion reads it.
        listEvents.onNext(new ProjectAction.OpenProject("plt-c"));
        assertEquals(Arrays.asList("plt-c"), openedIds);

        SharedPreferences preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        // The bin store works over a private SharedPreferences file named "test".
        DeletedProjectsViewModel bin = new DeletedProjectsViewModel(new SurveyProjectActionHandler(preferences));
        PublishSubject<ImportEvent> binEvents = PublishSubject.create();
        bin.processIntents(binEvents);
        // A Refresh with a null argument loads the binned projects.
        binEvents.onNext(new DeletedProjectsFragment.Event(new SurveyProjectsAction.Refresh(null)));
        // last deleted first
        assertEquals(Arrays.asList("a", "b"), ids(await(bin, s -> ids(s.projects).size() == 2).projects));

        // After this action on plt-b, b leaves the bin. The list shows it again after c, and the
        // list's deletedCount returns to the baseline.
        binEvents.onNext(new DeletedProjectsFragment.Event(new SurveyProjectsAction.Rename("plt-b")));
        assertEquals(Arrays.asList("a"), ids(await(bin, s -> ids(s.projects).size() == 1).projects));
        assertEquals(Arrays.asList("c", "b"), ids(await(list, s -> s.deletedCount == binned).projects));

        // After the Query action on plt-a, the bin holds none of this test's projects. a remains
        // in the Realm flagged removedPermanently, and the list's bin count ends one below the
        // baseline.
        binEvents.onNext(new DeletedProjectsFragment.Event(new SurveyProjectsAction.Query("plt-a")));
        await(bin, s -> ids(s.projects).isEmpty());
        assertTrue(realm.where(SurveyProject.class).equalTo("id", "plt-a").findFirst().getRemovedPermanently());
        await(list, s -> s.deletedCount == binned - 1);
    }

    @Test
    public void aProjectStaysInTheBinForThirtyDays() {
        // Deleted at epoch 0. Half a day later 30 days are left; at 29 days plus 1 ms, 1 is left;
        // from day 30 on it is 0, and at day 45 it is still 0, not negative.
        Date deleted = new Date(0);
        assertEquals(30, DeletedProjectsFragment.daysLeft(deleted, new Date(DAY / 2)));
        assertEquals(1, DeletedProjectsFragment.daysLeft(deleted, new Date(29 * DAY + 1)));
        assertEquals(0, DeletedProjectsFragment.daysLeft(deleted, new Date(30 * DAY)));
        assertEquals(0, DeletedProjectsFragment.daysLeft(deleted, new Date(45 * DAY)));
    }
}
