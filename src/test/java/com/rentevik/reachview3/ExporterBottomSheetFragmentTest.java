package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.rentevik.reachview3.entities.survey.RMSE;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Export a project to CSV and share it, through the export sheet and its view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExporterBottomSheetFragmentTest {

    /** The export sheet's definitions, as the app's modules give them. */
    static final class ExporterDefinitions extends LambdaBase implements Function1 {
        ExporterDefinitions() {
            super(1);
        }

        @Override
        public Object invoke(Object receiverObject) {
            ModuleRegistry receiver = (ModuleRegistry) receiverObject;
            register(receiver, SurveyStateCoordinator.class, SurveyStateCoordinatorFactory.INSTANCE, Kind.Factory);
            register(receiver, SurveyLoadEffect.class, SurveyLoadEffectFactory.INSTANCE, Kind.Single);
            register(receiver, SurveyStateHolder.class, SurveyStateHolderFactory.INSTANCE, Kind.Single);
            register(receiver, ExportOutput.class, ExportOutputDefinition.INSTANCE, Kind.Factory);
            return kotlin.Unit.INSTANCE;
        }

        private static void register(ModuleRegistry receiver, Class<?> type, Object definition, Kind kind) {
            CollectionSizeKt.register(receiver.definitions, new BeanDefinition<>(receiver.rootScope, ClassReference.of(type), null,
                    definition, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128));
        }
    }

    @After
    public void stopContainer() {
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    private static AppCompatActivity showSheet(String projectId) {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        DiApplication application = CsvParserTaskTest.startContainerWithContext();
        DiApplication.loadModulesWithDefaults(application,
                Collections.singletonList(CollectionSizeKt.module(false, false, new ExporterDefinitions(), 3)), false, 2);
        KoinGlobal.application = application;
        // the share chooser opens only when some app takes CSV files
        ResolveInfo csvReader = new ResolveInfo();
        csvReader.activityInfo = new ActivityInfo();
        csvReader.activityInfo.packageName = "org.example.sheets";
        csvReader.activityInfo.name = "org.example.sheets.Open";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/csv"), csvReader);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ExporterBottomSheetFragment.Companion.newInstance(projectId).show(activity.getSupportFragmentManager(), "exporter");
        // the export runs on the IO scheduler and reports back on the main thread
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void exportWritesTheImportersColumnsAndOffersTheFile() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        Realm.getDefaultInstance().executeTransaction(r -> {
            SurveyProject project = r.copyToRealm(new SurveyProject("site", "Site A", "A", null, new Date(), null, false,
                    "EPSG", "4326", "EPSG", "4326", null, null, null));
            SurveyPointMetadata metadata = new SurveyPointMetadata(null, "P1", "gate, north", "FIX", null, null, null, new Date(1000),
                    null, null, new RMSE(null, 0.01, 0.02, null, 1, null), 1.8, 30, 1.5, 1, null);
            r.copyToRealm(new SurveyPoint("p1", 46.95, 7.44, 550.5, metadata, project));
        });

        AppCompatActivity activity = showSheet("site");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the share chooser opens", chooser);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.rentevik.reachview3", stream.getAuthority());
        List<String> lines = Files.readAllLines(new File(activity.getFilesDir(), "export/Site A.csv").toPath(), StandardCharsets.UTF_8);
        assertEquals(String.join(",", ExportOutput.CSV_COLUMNS), lines.get(0));
        assertEquals(Arrays.asList("P1", "46.95", "7.44", "550.5", "gate  north", "0.01", "0.02", "", "1.8", "FIX"),
                Arrays.asList(lines.get(1).split(",", -1)).subList(0, 10));
        assertEquals(2, lines.size());
    }

    @Test
    public void anUnknownProjectShowsTheError() {
        AppCompatActivity activity = showSheet("no-such-project");

        ExporterBottomSheetFragment sheet = (ExporterBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("exporter");
        assertTrue(sheet.currentStatus instanceof ExporterStatus.Error);
        assertEquals(View.VISIBLE, sheet.requireBinding().errorLayout.getVisibility());
        assertEquals(View.GONE, sheet.requireBinding().loadingLayout.getVisibility());
    }
}
