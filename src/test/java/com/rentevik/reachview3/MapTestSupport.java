/*
 * Helpers for the Robolectric tests: they build the app's dependency container by hand, seed Realm
 * with a project and its points, show a fragment in a bare activity and undo all of this
 * afterwards. startContainer creates the root scope and loads the event, navigation and map
 * modules. It then publishes the container through KoinGlobal.application. projectWithPoints
 * writes the project with id "site" under the migrating Realm configuration. show remembers the
 * activity controller it builds in the static field shown, and stop later pauses, stops and
 * destroys that activity, clears the container and deletes the "site" rows. stop opens the default
 * Realm, so Realm must already be initialised when it runs.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.Arrays;
import java.util.Date;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.kotlin.RealmModelExtensionsKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's container with the map and point definitions, a project with points in Realm, and a host activity. */
final class MapTestSupport {
    /** An activity of the app's base class, with an action bar, that shows one fragment. */
    public static final class HostActivity extends CompatActivity {
        public HostActivity() {
            super(0);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that the action bar and the Material
            // widgets of the shown fragment inflate with a MaterialComponents theme.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The container gets an id next to the window's content id, and show adds every
            // fragment under this same id, so the two must change together.
            container.setId(android.R.id.content + 1);
            setContentView(container);
        }
    }

    private MapTestSupport() {
    }

    /** A definition that hands out one given object (the app context, as App gives it). */
    static final class Given extends ub3 implements bb3 {
        /**
         * The one object handed out, whatever scope or parameters a lookup passes.
         */
        final Object value;

        Given(Object value) {
            super(2);
            this.value = value;
        }

        /**
         * Scope and parameters are ignored, so every resolution of the definition gets the same
         * instance.
         */
        @Override
        public Object n(Object scope, Object parameters) {
            return value;
        }
    }

    /** Starts the container as App does: event channels, the screen navigator and the map module. */
    static gw3 startContainer() {
        // The root scope is built by hand: the root ScopeDefinition is stored under its
        // qualifier's value and marked as the root, and only then is the "-Root-" scope created.
        // Modules loaded later attach their definitions to module.rootScope, so the scope has to
        // exist first.
        DiApplication application = new DiApplication();
        DiContainer container = application.container;
        ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
        container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
        container.rootScopeDefinition = rootDefinition;
        container.rootScope = container.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
        // The navigation module holds three singletons: the router store holder, the error list
        // view model and Context. Context is bound through Given to the Robolectric application,
        // so map definitions that need a Context resolve to it.
        ModuleRegistry navigation = CollectionSizeKt.createModule(false, false, new Transform() {
            @Override
            public Object apply(Object o) {
                ModuleRegistry module = (ModuleRegistry) o;
                KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(RouterStoreHolder.class), null, RouterStoreFactory.INSTANCE, DefinitionKind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
                KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(ErrorListViewModel.class), null, ErrorListViewModelFactory.INSTANCE, DefinitionKind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
                KoinHelpers.addDefinition(module.definitions, new ComponentDefinition<>(module.rootScope, ClassRefs.of(Context.class), null, new Given(RuntimeEnvironment.getApplication()), DefinitionKind.Single, EmptyCollections.INSTANCE, module.createOptions(false, false), null, 128));
                return UnitValue.INSTANCE;
            }
        }, 3);
        ModuleRegistry map = CollectionSizeKt.createModule(false, false, MapModuleDefinition.INSTANCE, 3);
        // The three modules are loaded together into one container, so definitions in the map
        // module can resolve Context and the navigation objects from the module beside it.
        DiApplication.loadModulesWithDefaults(application, Arrays.asList(ProjectEventModule.module, navigation, map), false, 2);
        // Code that reads KoinGlobal.application finds this container; stop sets the field back to
        // null.
        KoinGlobal.application = application;
        return container.getRootScope();
    }

    /** A project "Site" with the given points (id, name, lat, lon). */
    static Realm projectWithPoints(Context context, Object[]... points) {
        Realm.init(context);
        // This configuration, with RealmSchemaMigration and schema version 5, matches the one the
        // NTRIP tests set, so all of them open the same default Realm.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().migration(new RealmSchemaMigration()).schemaVersion(5).build());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            SurveyProject project = r.copyToRealm(new SurveyProject("site", "Site", "", null, new Date(), null, false,
                    "EPSG", "4326", "EPSG", "4326", null, null, null));
            // Each array is {id, name, lat, lon}. The casts need the coordinates as Double, so an
            // int literal such as 7 would throw ClassCastException. For example, {"p1", "Corner",
            // 46.95, 7.44} gives metadata "m-p1" named "Corner" with status "fix", and point p1 at
            // 46.95, 7.44 linked to the project. With no arrays, only the project is written.
            for (Object[] p : points) {
                SurveyPointMetadata metadata = new SurveyPointMetadata("m-" + p[0], (String) p[1], "old note", "fix",
                        null, null, null, new Date(), null, null, null, null, null, null);
                r.copyToRealm(new SurveyPoint((String) p[0], (Double) p[2], (Double) p[3], 500.0, metadata, project));
            }
        });
        return realm;
    }

    /**
     * The controller of the activity built by show, kept static so that stop can reach it; each
     * call to show replaces it.
     */
    static org.robolectric.android.controller.ActivityController<HostActivity> shown;

    /**
     * Closes the screen shown (its onPause/onStop end its streams), stops the container and removes
     * the test project, so later tests find the Realm as it was.
     */
    static void stop() {
        if (shown != null) {
            // The lifecycle is run back in order, so the screen's onPause and onStop run before
            // the activity is destroyed.
            shown.pause().stop().destroy();
            shown = null;
        }
        KoinGlobal.application = null;
        org.koin.core.context.GlobalContext.INSTANCE.stop();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Each point's metadata is deleted first, while the point is still valid to read the
            // link from; the project goes last, after the points that refer to it.
            for (SurveyPoint point : r.where(SurveyPoint.class).equalTo("surveyProject.id", "site").findAll()) {
                if (point.getMetadata() != null) {
                    RealmModelExtensionsKt.deleteFromRealm(point.getMetadata());
                }
                RealmModelExtensionsKt.deleteFromRealm(point);
            }
            for (SurveyProject project : r.where(SurveyProject.class).equalTo("id", "site").findAll()) {
                RealmModelExtensionsKt.deleteFromRealm(project);
            }
        });
    }

    /**
     * Arguments are set before the fragment is attached. setup takes the activity through create,
     * start and resume. commitNow adds the fragment with the tag "screen" at once, and idling the
     * main looper then runs the work the fragment posted.
     */
    static <F extends Fragment> F show(F fragment, Bundle args) {
        fragment.setArguments(args);
        shown = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = shown.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content + 1, fragment, "screen").commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** GDAL's data copied where the app copies it at start. */
    static void withGdalData() {
        // The assets are copied into files/gdaldata and the path is stored in
        // GdalConfigurator.gdalDataPath. A failed copy becomes an AssertionError, so the test
        // fails at this point.
        java.io.File gdalData = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "gdaldata");
        try {
            CollectionUtils.copyAssets(RuntimeEnvironment.getApplication(), gdalData);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        GdalConfigurator.gdalDataPath.value = gdalData.getAbsolutePath();
    }

    /**
     * The strings are read as key, value pairs: args("a", "1", "b", "2") gives a=1 and b=2. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key.
     */
    static Bundle args(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return bundle;
    }
}
