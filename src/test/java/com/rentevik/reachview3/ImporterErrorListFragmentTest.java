/*
 * Builds a minimal container holding only the error list's definitions and a CRS selector, stores
 * one project in Realm, then shows the error list fragment with two parse errors. It waits for the
 * header to fill, checks the list and header, then shares the list through the menu and checks the
 * chooser's text. GDAL data and Realm are prepared before the container starts.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.ArrayList;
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
import org.robolectric.fakes.RoboMenuItem;

/** Review and share the errors of a failed import, through the error list screen and its view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImporterErrorListFragmentTest {

    /** The error list's definitions (the screen's AppModule block) and the CRS selector of the root module. */
    static final class ErrorListDefinitions extends LambdaBase implements Function1 {
        /**
         * Passes 1 to the base, matching the single argument that invoke takes.
         */
        ErrorListDefinitions() {
            super(1);
        }

        @Override
        public Object invoke(Object receiverObject) {
            // Registers three types with no qualifier, then one ActionBus for each named bus.
            ModuleRegistry receiver = (ModuleRegistry) receiverObject;
            // The mapper is a factory, made anew on each lookup; the effect handler and the
            // selector are singles.
            register(receiver, ConfigurationMapper.class, ConfigurationMapperFactory.instance, Kind.Factory);
            register(receiver, ConfigurationEffectHandler.class, ConfigurationEffectHandlerFactory.instance, Kind.Single);
            register(receiver, CrsSelector.class, CrsSelectorDefinition.INSTANCE, Kind.Single);
            // the project event module's buses the selector takes
            for (String bus : new String[]{"EventBusSetSourceCoordinateSystem", "EventBusSetTargetCoordinateSystem", "EventBusSetVerticalDatum"}) {
                // Each bus is an ActionBus qualified by a bw3 built from its name, created as a
                // new StateChannel; Single keeps one channel per name.
                CollectionSizeKt.register(receiver.definitions, new BeanDefinition<>(receiver.rootScope, ClassReference.of(ActionBus.class), new bw3(bus),
                        (bb3) (scope, parameters) -> new StateChannel<>(), Kind.Single, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128));
            }
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Adds an unqualified definition of the given type and kind to the registry's root scope.
         */
        private static void register(ModuleRegistry receiver, Class<?> type, Object definition, Kind kind) {
            CollectionSizeKt.register(receiver.definitions, new BeanDefinition<>(receiver.rootScope, ClassReference.of(type), null,
                    definition, kind, EmptyCollections.INSTANCE, receiver.createOptions(false, false), null, 128));
        }
    }

    @After
    public void stopContainer() {
        // Runs after each test so no definitions carry over into the next one.
        KoinGlobal.application = null;
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void theErrorsAreListedWithTheProjectAndSharedAsText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File gdalData = new File(context.getFilesDir(), "gdaldata");
        CollectionUtils.copyAssets(context, gdalData);
        GdalConfigurator.gdalDataPath.value = gdalData.getAbsolutePath();
        Realm.init(context);
        // Default configuration, so getDefaultInstance here and in the screen open the same
        // database.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // OrUpdate lets the write succeed when a project with this id already exists.
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(new SurveyProject("site", "Site A", "A", null,
                new Date(), null, false, "EPSG", "4326", "EPSG", "2056", null, null, null)));
        DiApplication application = CsvParserTaskTest.startContainerWithContext();
        // Only the module built from ErrorListDefinitions is loaded, on top of the container that
        // has the context.
        DiApplication.loadModulesWithDefaults(application,
                Collections.singletonList(CollectionSizeKt.module(false, false, new ErrorListDefinitions(), 3)), false, 2);
        KoinGlobal.application = application;
        ArrayList<ImportError> errors = new ArrayList<>();
        errors.add(new ImportError(2, "P2,47.2,east,401", "Invalid element: longitude", new InvalidElements(Collections.singletonList("longitude"))));
        errors.add(new ImportError(3, "P3,47.3", "2 elements are missing", new MissingElements(2)));
        Bundle arguments = new Bundle();
        // Argument keys for the errors and the project id.
        arguments.putParcelableArrayList("importer error list", errors);
        arguments.putString("project id", "site");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImporterErrorListFragment fragment = new ImporterErrorListFragment();
        fragment.setArguments(arguments);
        // commitNow creates the view at once, so getBinding can be used right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The header fills asynchronously; this waits up to 200 rounds of main-looper idling plus
        // 20 ms until the CRS code shows.
        for (int i = 0; i < 200 && fragment.getBinding().errorListHeader.crsCode.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals("Site A", fragment.getBinding().errorListHeader.projectName.getText().toString());
        assertEquals("EPSG:2056", fragment.getBinding().errorListHeader.crsCode.getText().toString());
        // Selecting the share item starts a chooser whose wrapped intent carries the text.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_share_error_list));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Only the code 2056 is stored with the project, yet the shared text names the system
        // before the errors, which follow one per line with no trailing newline.
        assertTrue(text, text.startsWith("Project: Site A\nCoordinate system: CH1903+ / LV95\n"));
        assertTrue(text, text.endsWith("Line 2, P2,47.2,east,401: Invalid element: longitude\nLine 3, P3,47.3: 2 elements are missing"));
    }
}
