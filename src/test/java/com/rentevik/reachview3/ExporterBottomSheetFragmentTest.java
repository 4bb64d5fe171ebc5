/*
 * Drives the app through its host from start-up. It stores two projects in Realm, opens the one
 * with a point, reads the point's projected coordinates from its details sheet, then exports the
 * project and checks the shared CSV. The file is parsed back with the CSV importer so the exported
 * numbers can be compared with the text the details showed. The export sheet is then opened for a
 * project with no points and for an unknown id, to check each error text and that neither starts
 * an activity. Each step waits with host.idle because the previous step's work finishes on the
 * host's loop.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.rentevik.reachview3.entities.survey.BasePosition;
import com.rentevik.reachview3.entities.survey.RMSE;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;
import com.rentevik.reachview3.host.AppHost;

import io.realm.Realm;
import io.realm.kotlin.RealmModelExtensionsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 63: export a project to CSV and share it, from the project info sheet of the app as it
 * starts (App, its container with AppModules.ALL, MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ExporterBottomSheetFragmentTest {
    /**
     * One host per test instance; the test calls start() before using Realm, and activity(), act()
     * and idle() afterwards.
     */
    private final AppHost host = new AppHost();

    @After
    public void stop() {
        MapTestSupport.stop();
        // Deletes only the project with id "empty"; the "site" project and its point stay in
        // Realm.
        Realm.getDefaultInstance().executeTransaction(r -> {
            for (SurveyProject project : r.where(SurveyProject.class).equalTo("id", "empty").findAll()) {
                RealmModelExtensionsKt.deleteFromRealm(project);
            }
        });
    }

    @Test
    public void exportWritesThePointsAsTheirDetailsShowThemAndOffersTheFile() throws Exception {
        host.start();
        // a project in ETRS89 / UTM zone 32N (its source ETRS89) with a point collected over a base
        // at the same place, and a project without points
        Realm.getDefaultInstance().executeTransaction(r -> {
            // Source EPSG:4258 and target EPSG:25832, so the point's latitude 59.91 and longitude
            // 10.75 are shown projected, in metres.
            SurveyProject project = r.copyToRealm(new SurveyProject("site", "Site", "", null, new Date(), null, false,
                    "EPSG", "4258", "EPSG", "25832", null, null, null));
            // Name P1, a description containing a comma, collection from 1000 ms to 6000 ms after
            // the epoch, and a base at the point's own latitude, longitude and height.
            SurveyPointMetadata metadata = new SurveyPointMetadata("m-p1", "P1", "gate, north", "FIX", new Date(1000), new Date(6000),
                    null, new Date(), new BasePosition("b-p1", 59.91, 10.75, 120.5), 2.5, new RMSE(null, 0.01, 0.02, null, 1, null),
                    1.8, 5, 1.5);
            r.copyToRealm(new SurveyPoint("p1", 59.91, 10.75, 120.5, metadata, project));
            // A second project in EPSG:4326 both ways, given no points.
            r.copyToRealm(new SurveyProject("empty", "Empty", "", null, new Date(), null, false, "EPSG", "4326", "EPSG", "4326",
                    null, null, null));
        });
        // the share chooser opens only when some app takes CSV files
        ResolveInfo csvReader = new ResolveInfo();
        csvReader.activityInfo = new ActivityInfo();
        csvReader.activityInfo.packageName = "org.example.sheets";
        csvReader.activityInfo.name = "org.example.sheets.Open";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/csv"), csvReader);
        FragmentActivity activity = (FragmentActivity) host.activity();
        // Taken before navigation; this same fragment later receives the map click and hosts the
        // details sheet in its bottom sheet container.
        ProjectFragment map = (ProjectFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapFrame);
        host.act("tap survey");
        host.idle(Duration.ofMillis(300));
        host.act("tap Site");
        host.idle(Duration.ofMillis(500));

        // the point's details: easting and northing in metres
        assertTrue(map.onMapClick(new LatLng(59.91, 10.75)));
        host.idle(Duration.ofMillis(500));
        // Binds to the view of whatever fragment currently sits in the bottom sheet container,
        // which is the details sheet here.
        FragmentPointInfoBottomSheetBinding details = FragmentPointInfoBottomSheetBinding.bind(
                map.getChildFragmentManager().findFragmentById(map.getBinding().bottomSheetContainer.getId()).requireView());
        String easting = text(details, R.id.pointCoordinateX);
        String northing = text(details, R.id.pointCoordinateY);
        // Six integer digits starting with 59 for the easting and seven starting with 664 for the
        // northing, each with three decimals; the message argument shows the actual text when the
        // match fails.
        assertTrue(easting, easting.matches("Easting 59\\d{4}\\.\\d{3} m"));
        assertTrue(northing, northing.matches("Northing 664\\d{4}\\.\\d{3} m"));
        details.closeBottomSheet.performClick();
        host.idle(Duration.ofMillis(600));

        host.act("tap exportButton");
        // peek leaves the recorded start in place, so this waits up to 100 rounds of 50 ms without
        // consuming it; getNextStartedActivity below then takes it.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            host.idle(Duration.ofMillis(50));
        }
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the share chooser opens", chooser);
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, and its stream URI must come
        // from the app's own authority.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", share.getType());
        assertEquals("com.rentevik.reachview3", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The file is named after the project's name, not its id, under files/export.
        File file = new File(activity.getFilesDir(), "export/Site.csv");
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        assertTrue(lines.get(0), lines.get(0).startsWith("name,easting,northing,elevation,description,"));
        // A header plus exactly one row, for P1.
        assertEquals(2, lines.size());

        // the file imports again: the importer reads the coordinates the details show
        @SuppressWarnings("unchecked")
        List<ImportedSurveyPoint> imported = (List<ImportedSurveyPoint>) new CsvParserTask(new PointFileParser(activity),
                new BufferedReader(new FileReader(file))).invoke();
        ImportedSurveyPoint point = imported.get(0);
        // The importer's coordinate2 holds the easting and coordinate1 the northing; Locale.US
        // formatting to three decimals must reproduce the details text exactly.
        assertEquals(easting, "Easting " + String.format(Locale.US, "%.3f", point.coordinate2) + " m");
        assertEquals(northing, "Northing " + String.format(Locale.US, "%.3f", point.coordinate1) + " m");
        assertEquals(text(details, R.id.pointCoordinateZ), "Elevation " + String.format(Locale.US, "%.3f", point.coordinate3) + " m");
        assertEquals("P1", point.metadata.name);
        // The comma in "gate, north" comes back as a space, giving two spaces in a row.
        assertEquals("gate  north", point.metadata.comment);
        assertEquals(new Date(1000), point.metadata.collectionStartedAt);
        assertEquals(new Date(6000), point.metadata.collectionFinishedAt);
        // the base is where the point is: the same coordinates
        assertEquals(point.coordinate1, point.metadata.basePosition.latitude, 1e-6);
        assertEquals(point.coordinate2, point.metadata.basePosition.longitude, 1e-6);

        // an empty project says so and gives no file; an unknown one fails
        for (String id : new String[]{"empty", "no-such-project"}) {
            // The id doubles as the fragment tag, so findFragmentByTag can fetch the sheet after
            // 500 ms of idle time.
            ExporterBottomSheetFragment.Companion.newInstance(id).show(activity.getSupportFragmentManager(), id);
            host.idle(Duration.ofMillis(500));
            ExporterBottomSheetFragment sheet = (ExporterBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag(id);
            assertTrue(sheet.currentStatus instanceof ExporterStatus.Error);
            // The empty project gets its own message; the unknown id gets the general one.
            assertEquals(id.equals("empty") ? "The project has no points to export" : "The points could not be exported",
                    ((TextView) sheet.requireView().findViewById(R.id.errorText)).getText().toString());
        }
        // No file is written for the empty project.
        assertFalse(new File(activity.getFilesDir(), "export/Empty.csv").exists());
        // The chooser was already taken at the share step, so null here means neither error case
        // started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Reads a TextView's text by id from the details view; an id missing from the binding's root
     * throws a NullPointerException.
     */
    private static String text(FragmentPointInfoBottomSheetBinding binding, int id) {
        return ((TextView) binding.getRoot().findViewById(id)).getText().toString();
    }
}
