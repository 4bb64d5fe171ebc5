/*
 * Robolectric tests that import a CSV file into project "site" through PorterBottomSheetFragment.
 * importFile first prepares the GDAL data, then a Realm holding that project, then the DI
 * container with ImportDefinitions loaded. It then writes the CSV to the cache directory and shows
 * the sheet on an AppCompatActivity. It polls until the sheet's state is set and no longer
 * InProgress. Each test then checks the state, the message view and the Realm. A good file stores
 * its points; a header without longitude ends in Failed with nothing stored.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rentevik.reachview3.entities.porter.CSVParserException;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Import points from a CSV file into a project, through the import sheet and its view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PorterBottomSheetFragmentTest {

    /** The import's definitions, as the app's root module gives them. */
    static final class ImportDefinitions extends LambdaBase implements Function1 {
        /**
         * An arity of one matches invoke, which takes the single module receiver.
         */
        ImportDefinitions() {
            super(1);
        }

        @Override
        public Object invoke(Object receiverObject) {
            ModuleRegistry receiver = (ModuleRegistry) receiverObject;
            // Repository and ActionStore are Single definitions. PorterViewModel is a Factory, so
            // each resolution builds a new view model.
            register(receiver, Repository.class, RepositoryDefinition.INSTANCE, Kind.Single);
            register(receiver, PorterViewModel.class, PorterViewModelDefinition.INSTANCE, Kind.Factory);
            register(receiver, ActionStore.class, ActionStoreDefinition.INSTANCE, Kind.Single);
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Wraps one type and its definition in a BeanDefinition on the receiver's root scope with
         * default options, and adds it to the receiver's definitions.
         */
        private static void register(ModuleRegistry receiver, Class<?> type, Object definition, Kind kind) {
            CollectionSizeKt.register(receiver.definitions, new BeanDefinition<>(receiver.rootScope, ClassReference.of(type), null,
                    definition, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128));
        }
    }

    @After
    public void stopContainer() {
        // Both the static application reference and the global context are reset, so the next test
        // starts and registers its own container.
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    private static PorterBottomSheetFragment importFile(String csv) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as App.onCreate: the GDAL data copied from the assets
        File gdalData = new File(app.getFilesDir(), "gdaldata");
        CollectionUtils.copyAssets(app, gdalData);
        GdalConfigurator.gdalDataPath.value = gdalData.getAbsolutePath();
        // Realm.init has to come before setDefaultConfiguration and getDefaultInstance. This
        // configuration sets no schema version.
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // copyToRealmOrUpdate writes the "site" project whether or not one with the same key is
        // already stored.
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(new SurveyProject("site", "Site A", "A", null,
                new Date(), null, false, "EPSG", "4326", "EPSG", "4326", null, null, null)));
        // Starts the container with the Android context through CsvParserTaskTest's helper, then
        // loads the import module on top of the defaults.
        DiApplication application = CsvParserTaskTest.startContainerWithContext();
        DiApplication.loadModulesWithDefaults(application,
                Collections.singletonList(CollectionSizeKt.module(false, false, new ImportDefinitions(), 3)), false, 2);
        // Code that reads KoinGlobal.application now finds this container.
        KoinGlobal.application = application;
        File file = new File(app.getCacheDir(), "points.csv");
        // The CSV is written as UTF-8 and handed to the sheet as a file Uri.
        Files.write(file.toPath(), csv.getBytes(StandardCharsets.UTF_8));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        PorterBottomSheetFragment sheet = PorterBottomSheetFragment.Companion.newInstance("site", Uri.fromFile(file), ImportRequest.Csv.INSTANCE);
        sheet.show(activity.getSupportFragmentManager(), "porter");
        // Polls up to 200 times. Each pass idles the main looper and sleeps 20 ms, so the wait is
        // roughly 4 seconds plus idle time. It stops once state is set and is not InProgress. If
        // the import never ends, the loop still stops, and the assertions see null or InProgress.
        for (int i = 0; i < 200 && (sheet.state == null || sheet.state instanceof PorterState.InProgress); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return sheet;
    }

    private static String message(PorterBottomSheetFragment sheet) {
        return ((TextView) sheet.getView().findViewById(R.id.porterMessage)).getText().toString();
    }

    @Test
    public void pointsOfAFileAreSavedIntoTheProject() throws Exception {
        // Two data rows: P1 with elevation 550.5 and description "gate", and P2 with elevation 551
        // and an empty description.
        PorterBottomSheetFragment sheet = importFile("name,latitude,longitude,elevation,description\n"
                + "P1,46.95,7.44,550.5,gate\nP2,46.96,7.45,551,\n");

        // On failure the assertion message shows the Failed outcome's error, or otherwise the
        // state itself, so a failing run tells why.
        assertTrue(String.valueOf(sheet.state instanceof PorterState.Failed ? ((PorterState.Failed) sheet.state).outcome.error : sheet.state), sheet.state instanceof PorterState.Done);
        assertEquals("2 points imported", message(sheet));
        Realm realm = Realm.getDefaultInstance();
        // Counts only the points linked to project "site".
        assertEquals(2, realm.where(SurveyPoint.class).equalTo("surveyProject.id", "site").count());
        SurveyPoint first = realm.where(SurveyPoint.class).equalTo("metadata.name", "P1").findFirst();
        assertEquals(46.95, first.latitude, 1e-9);
        // The CSV's description column ends up in metadata.comment.
        assertEquals("gate", first.metadata.comment);
    }

    @Test
    public void aBadHeaderIsShownAndNothingIsSaved() throws Exception {
        // The header lacks a longitude column. The sheet should fail with InvalidHeader, and its
        // message should name the missing column.
        PorterBottomSheetFragment sheet = importFile("name,latitude,elevation\nP1,46.95,550\n");

        assertTrue(((PorterState.Failed) sheet.state).outcome.error instanceof CSVParserException.InvalidHeader);
        assertTrue(message(sheet), message(sheet).contains("longitude"));
        assertEquals(View.GONE, sheet.getViewBinding3().confirmButton.getVisibility());
        // Counts every point in the Realm, not just the project's, so the failed import left no
        // point anywhere.
        assertEquals(0, Realm.getDefaultInstance().where(SurveyPoint.class).count());
    }
}
