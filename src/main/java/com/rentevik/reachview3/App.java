/*
 * Runs the application's one-time startup inside onCreate, in a fixed order. It first turns on
 * crash reporting, configures Realm and logging, and points the GDAL configurator at private data
 * and grid directories, copying the GDAL data out of the assets. Next it seeds default settings
 * rows, sanitizes profiles, adjusts one stored CRS case, purges or permanently removes projects
 * and seeds the demo project, each step in its own transaction on a freshly opened default Realm.
 * It then starts the dependency-injection container. Any throwable from any step leaves onCreate
 * unchanged through sneakyThrow.
 */
package com.rentevik.reachview3;

import android.app.Application;
import android.content.Context;

import com.rentevik.reachview3.entities.AntennaSettings;
import com.rentevik.reachview3.entities.CollectorFixOnlySetting;
import com.rentevik.reachview3.entities.CollectorTimerSettings;
import com.rentevik.reachview3.entities.survey.LastUsedCRS;
import com.rentevik.reachview3.entities.survey.SurveyProject;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import geodatacore.GeodataCoreException;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;

import org.koin.core.error.KoinAppAlreadyStartedException;

/**
 * Android creates this Application once per process and calls onCreate before any activity or
 * service, so each step below runs at most once per process start.
 */
public class App extends Application {

    /**
     * Assigned at the very start of onCreate, so the later steps and any code running after
     * startup can reach the application context through it; it stays null until then.
     */
    public static App instance;

    @Override
    public void onCreate() {
        // One try wraps every step, so a failure in any of them, checked exceptions such as
        // GeodataCoreException included, reaches the catch at the end and is rethrown as is.
        try {
            super.onCreate();
            App.instance = this;
            // Enabled before everything else, so crash reports also cover failures in the startup
            // steps below.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

            Realm.init(App.instance);
            // Realm runs RealmSchemaMigration whenever a file on disk has a schema version below
            // 5. Any change to the model classes needs this number raised and a matching migration
            // step, or opening the default instance fails.
            Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                    .migration(new RealmSchemaMigration())
                    .schemaVersion(5)
                    .build());
            // Planted before the Realm steps below, which report failures to open the default
            // instance through Logger2.errorTree.
            Logger2.plant(new ConsoleTree());

            GdalConfigurator gdal = GdalConfigurator.INSTANCE;
            Context context = App.instance;
            // The GDAL data directory sits under the app's private files directory, so a files dir
            // of /x/files gives /x/files/gdaldata.
            String gdalDataPath = context.getFilesDir() + "/gdaldata";
            ReentrantLock gdalLock = GdalConfigurator.lock;
            // The path swap and the reset of the initialized flag happen while holding
            // GdalConfigurator.lock, so other holders of this lock see both changes together. The
            // unlock is in finally, so a failure here never leaves the lock held.
            gdalLock.lock();
            try {
                AtomicValue dataPathRef = GdalConfigurator.gdalDataPath;
                boolean updated;
                // Compare-and-set loop: it reads the current value and swaps in the new path only
                // if the value has not changed since the read, and it retries when another thread
                // got in first.
                do {
                    Object current = dataPathRef.value;
                    String previous = (String) current;
                    AtomicInterceptor interceptor = AtomicInterceptors.interceptor;
                    updated = AtomicValue.UPDATER.compareAndSet(dataPathRef, current, gdalDataPath);
                    if (updated) {
                        AtomicInterceptor afterUpdate = AtomicInterceptors.interceptor;
                    }
                } while (!updated);
                AtomicFlag initialized = GdalConfigurator.initialized;
                // Retries until the flag is set to false, comparing against whatever value it
                // holds at the moment.
                while (!initialized.compareAndSet(initialized.getValue(), false)) {}
            } finally {
                gdalLock.unlock();
            }
            try {
                // Copies the bundled assets into the directory reported by getGdalDataPath, which
                // at this point is the one just stored.
                CollectionUtils.copyAssets(context, new File(gdal.getGdalDataPath()));
            } catch (IOException e) {
                // A failed copy deletes the partly written directory before throwing, so the next
                // start copies into an empty location.
                KotlinUtils.deleteRecursively(new File(gdal.getGdalDataPath()));
                throw new GeodataCoreException("Unable to copy GDAL data from assets", e);
            }

            GdalConfigurator gridsConfigurator = GdalConfigurator.INSTANCE;
            // Unlike the GDAL data path, this one ends with a slash: a files dir of /x/files gives
            // /x/files/grids/.
            String gridsPath = getFilesDir().getAbsolutePath() + "/grids/";
            ReentrantLock gridsLock = GdalConfigurator.lock;
            gridsLock.lock();
            try {
                AtomicValue gridPathsRef = GdalConfigurator.gridPaths;
                boolean updated;
                do {
                    Object current = gridPathsRef.value;
                    Set paths = (Set) current;
                    // The new set is built from the grids directory together with the paths
                    // already held, and it replaces the old set in one compare-and-set. The update
                    // runs under the same lock and is followed by the same flag reset as the data
                    // path above.
                    Set newPaths = CollectionExtensions.plus(Collections.singleton(gridsPath), paths);
                    AtomicInterceptor interceptor = AtomicInterceptors.interceptor;
                    updated = AtomicValue.UPDATER.compareAndSet(gridPathsRef, current, newPaths);
                    if (updated) {
                        AtomicInterceptor afterUpdate = AtomicInterceptors.interceptor;
                    }
                } while (!updated);
                AtomicFlag initialized = GdalConfigurator.initialized;
                while (!initialized.compareAndSet(initialized.getValue(), false)) {}
            } finally {
                gridsLock.unlock();
            }

            // Default antenna settings are written only when the repository returns none, so later
            // starts never overwrite the user's values.
            if (AntennaSettingsRepository.INSTANCE.get().isEmpty()) {
                AntennaSettings settings = new AntennaSettings(null, 0d, false, null, 15, null);
                // Opening the default Realm is wrapped in a Result. A failure is logged and the
                // seeding is skipped, so startup goes on. Any Result that is neither Success nor
                // Failure throws NoWhenBranchMatchedException. The blocks below repeat this same
                // pattern.
                Result realmResult;
                try {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    realmResult = new Result.Success<>(defaultInstance);
                } catch (Exception ex) {
                    realmResult = new Result.Failure<>(ex);
                }
                boolean opened = realmResult instanceof Result.Success;
                if (opened) {
                    Result.Success success = (Result.Success) realmResult;
                } else {
                    if (!(realmResult instanceof Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Throwable error = (Throwable) ((Result.Failure) realmResult).error;
                    Logger2.errorTree.logError(error);
                }
                if (opened) {
                    Realm realm = (Realm) ((Result.Success) realmResult).value;
                    // The copy runs inside executeTransaction, so the row is either written
                    // completely or not at all.
                    realm.executeTransaction(new RealmCopyTransaction(realm, settings));
                } else if (!(realmResult instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
            }

            // The timer settings get the same seed-if-empty treatment as the antenna settings
            // above.
            if (TimerSettingsRepository.INSTANCE.get().isEmpty()) {
                CollectorTimerSettings settings = new CollectorTimerSettings(null, 0, false, false, 15, null);
                Result realmResult;
                try {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    realmResult = new Result.Success<>(defaultInstance);
                } catch (Exception ex) {
                    realmResult = new Result.Failure<>(ex);
                }
                boolean opened = realmResult instanceof Result.Success;
                if (opened) {
                    Result.Success success = (Result.Success) realmResult;
                } else {
                    if (!(realmResult instanceof Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Throwable error = (Throwable) ((Result.Failure) realmResult).error;
                    Logger2.errorTree.logError(error);
                }
                if (opened) {
                    Realm realm = (Realm) ((Result.Success) realmResult).value;
                    realm.executeTransaction(new RealmCopyTransaction(realm, settings));
                } else if (!(realmResult instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
            }

            // The fix-only collector setting is seeded in the same way, but only when the
            // repository returns none.
            if (FixOnlySettingRepository.INSTANCE.get().isEmpty()) {
                CollectorFixOnlySetting setting = new CollectorFixOnlySetting(null, false, 3, null);
                Result realmResult;
                try {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    realmResult = new Result.Success<>(defaultInstance);
                } catch (Exception ex) {
                    realmResult = new Result.Failure<>(ex);
                }
                boolean opened = realmResult instanceof Result.Success;
                if (opened) {
                    Result.Success success = (Result.Success) realmResult;
                } else {
                    if (!(realmResult instanceof Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Throwable error = (Throwable) ((Result.Failure) realmResult).error;
                    Logger2.errorTree.logError(error);
                }
                if (opened) {
                    Realm realm = (Realm) ((Result.Success) realmResult).value;
                    realm.executeTransaction(new RealmCopyTransaction(realm, setting));
                } else if (!(realmResult instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
            }

            // Unlike the seeding blocks, the profile sanitizer runs on every start, provided the
            // default Realm opens.
            Result sanitizeRealm;
            try {
                Realm defaultInstance = Realm.getDefaultInstance();
                sanitizeRealm = new Result.Success<>(defaultInstance);
            } catch (Exception ex) {
                sanitizeRealm = new Result.Failure<>(ex);
            }
            boolean sanitizeOpened = sanitizeRealm instanceof Result.Success;
            if (sanitizeOpened) {
                Result.Success success = (Result.Success) sanitizeRealm;
            } else {
                if (!(sanitizeRealm instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = (Throwable) ((Result.Failure) sanitizeRealm).error;
                Logger2.errorTree.logError(error);
            }
            if (sanitizeOpened) {
                Realm realm = (Realm) ((Result.Success) sanitizeRealm).value;
                realm.executeTransaction(new RealmProfileSanitizer(realm));
            } else if (!(sanitizeRealm instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            // Reads the record stored under the key "last used CRS"; orNull gives null when there
            // is none, and that skips the block.
            LastUsedCRS lastUsedCrs = (LastUsedCRS) LastUsedCrsKeyType.INSTANCE
                    .findByKey("last used CRS")
                    .orNull();
            // The override transaction runs only when the vertical authority code is "VITEL2014H"
            // and the authority name is "CUSTOM", both matched exactly; every other stored CRS is
            // left untouched.
            if (lastUsedCrs != null
                    && EqualityUtils.areEqual(lastUsedCrs.getTargetVerticalAuthorityCode(), "VITEL2014H")
                    && EqualityUtils.areEqual(lastUsedCrs.getTargetVerticalAuthorityName(), "CUSTOM")) {
                Result crsRealm;
                try {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    crsRealm = new Result.Success<>(defaultInstance);
                } catch (Exception ex) {
                    crsRealm = new Result.Failure<>(ex);
                }
                boolean crsOpened = crsRealm instanceof Result.Success;
                if (crsOpened) {
                    Result.Success success = (Result.Success) crsRealm;
                } else {
                    if (!(crsRealm instanceof Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Throwable error = (Throwable) ((Result.Failure) crsRealm).error;
                    Logger2.errorTree.logError(error);
                }
                if (crsOpened) {
                    Realm realm = (Realm) ((Result.Success) crsRealm).value;
                    realm.executeTransaction(new CrsOverrideTransaction(realm, lastUsedCrs));
                } else if (!(crsRealm instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
            }

            // Projects deleted 30 or more days ago are purged
            SurveyRepository purgeRepository = SurveyRepository.INSTANCE;
            Result purgeRealm;
            try {
                Realm defaultInstance = Realm.getDefaultInstance();
                purgeRealm = new Result.Success<>(defaultInstance);
            } catch (Exception ex) {
                purgeRealm = new Result.Failure<>(ex);
            }
            boolean purgeOpened = purgeRealm instanceof Result.Success;
            if (purgeOpened) {
                Result.Success success = (Result.Success) purgeRealm;
            } else {
                if (!(purgeRealm instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = (Throwable) ((Result.Failure) purgeRealm).error;
                Logger2.errorTree.logError(error);
            }
            if (purgeOpened) {
                Realm realm = (Realm) ((Result.Success) purgeRealm).value;
                // The project query comes from SurveyRepository, not from the Realm opened just
                // above. When that query is a Failure, the purge is skipped without logging.
                Result<Throwable, RealmQuery<SurveyProject>> query = SurveyRepository.projectsQuery;
                if (query instanceof Result.Success) {
                    for (SurveyProject project : (RealmResults<SurveyProject>) ((RealmQuery) ((Result.Success) query).value).findAll()) {
                        Date deletedAt = project.getDeletedAt();
                        // The project is removed once the deletion date plus 30 days is no later
                        // than today. For example, deleted on the 1st: on the 30th the day count
                        // is 1 and the project is kept, while on the 31st the count is 0 and the
                        // project is removed.
                        if (deletedAt != null
                                && DaysPeriod.daysBetween(
                                        new CalendarDate(SystemClockSource.currentTimeMillis(), IsoCalendar.getInstanceUtc()),
                                        CalendarDate.fromDate(deletedAt).plusDays(30)).days <= 0) {
                            // Each expired project is removed in its own transaction, so a failure
                            // partway through keeps the removals already committed.
                            realm.executeTransaction(new RemoveProjectTransaction(project, realm));
                        }
                    }
                } else if (!(query instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (!(purgeRealm instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            SurveyRepository cleanupRepository = SurveyRepository.INSTANCE;
            // Permanent removal opens its own default Realm; the demo-project seeding after this
            // block reuses it only when it opened.
            Result removeRealm;
            try {
                Realm defaultInstance = Realm.getDefaultInstance();
                removeRealm = new Result.Success<>(defaultInstance);
            } catch (Exception ex) {
                removeRealm = new Result.Failure<>(ex);
            }
            boolean removeOpened = removeRealm instanceof Result.Success;
            if (removeOpened) {
                Result.Success success = (Result.Success) removeRealm;
            } else {
                if (!(removeRealm instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = (Throwable) ((Result.Failure) removeRealm).error;
                Logger2.errorTree.logError(error);
            }
            if (removeOpened) {
                Realm realm = (Realm) ((Result.Success) removeRealm).value;
                // Every SurveyProject is scanned, whether or not it has a deletion date; only the
                // removal flag decides.
                Iterable iterable = realm.where(SurveyProject.class).findAll();
                ArrayList list = new ArrayList<>(KotlinUtils.collectionSizeOrDefault(iterable, 10));
                for (SurveyProject project : (Iterable<SurveyProject>) iterable) {
                    if (project.getRemovedPermanently()) {
                        // Each flagged project is removed in its own transaction.
                        realm.executeTransaction(new RemovePermanentlyTransaction(project));
                    }
                    list.add(UnitValue.INSTANCE);
                }
            } else if (!(removeRealm instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            // The demo project, seeded when missing (the transaction adds nothing while it is there),
            // until the user deletes it for good: the bin's delete sets this preference
            // (SurveyProjectActionHandler, in the default preferences of SharedPreferencesDefinition).
            if (removeOpened && !getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE)
                    .getBoolean("demoProjectIsPermanentlyDeleted", false)) {
                ((Realm) ((Result.Success) removeRealm).value).executeTransaction(SeedDemoProjectTransaction.instance);
            }

            // The container is started while holding KoinGlobal.LOCK, so two callers cannot both
            // get past the already-started check and register an application.
            synchronized (KoinGlobal.LOCK) {
                DiApplication application = new DiApplication();
                DiContainer container = application.container;
                // A new DiApplication is built just above, so these two checks guard that one
                // instance; a second start fails at the global check further down instead.
                if (container.rootScopeDefinition != null) {
                    throw new IllegalStateException("Try to recreate Root scope definition".toString());
                }
                // The root scope definition is registered under the root qualifier's value and
                // also kept as rootScopeDefinition, so lookups by qualifier and the root field
                // give the same object.
                ScopeDefinition rootDefinition = new ScopeDefinition(ScopeDefinition.ROOT_QUALIFIER, true);
                container.scopeDefinitions.put(ScopeDefinition.ROOT_QUALIFIER.value, rootDefinition);
                container.rootScopeDefinition = rootDefinition;
                DiContainer rootContainer = application.container;
                if (rootContainer.rootScope != null) {
                    throw new IllegalStateException("Try to recreate Root scope".toString());
                }
                // The root scope is created only after its definition exists, using the id
                // "-Root-".
                rootContainer.rootScope = rootContainer.createScope("-Root-", ScopeDefinition.ROOT_QUALIFIER, null);
                // Loading a second application into the global slot throws instead of replacing
                // the first.
                if (KoinGlobal.application != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                KoinGlobal.application = application;
                LogLevel info = LogLevel.INFO;
                if (application.logger.isAt(info)) {
                    application.logger.log(info, "[init] declare Android Context");
                }
                // The Android context module is loaded on its own before AppModules.ALL.
                DiApplication.loadModulesWithDefaults(application,
                        Collections.singletonList(KotlinUtils.moduleWithDefaults(false, false, new AndroidContextDeclaration(this), 3)),
                        false, 2);
                List<DiModule> modules = AppModules.ALL;
                // At INFO level the load of AppModules.ALL is timed, and the log reports the total
                // number of instances across all scope definitions. At lower levels the same load
                // runs without timing or counting.
                if (application.logger.isAt(info)) {
                    ClockMark mark = MonotonicClock.INSTANCE.markNow();
                    DiApplication.loadModulesWithDefaults(application, modules, false, 2);
                    double elapsed = DurationUnits.toDouble(mark.elapsedNow(), TimeUnit.MILLISECONDS);
                    Iterable iterable = application.container.scopeDefinitions.values();
                    ArrayList<Integer> counts = new ArrayList<>(KotlinUtils.collectionSizeOrDefault(iterable, 10));
                    for (ScopeDefinition definition : (Iterable<ScopeDefinition>) iterable) {
                        counts.add(Integer.valueOf(definition.instances.size()));
                    }
                    // The count sums the instance map sizes: two scope definitions holding 40 and
                    // 3 give "loaded 43 definitions".
                    int total = CollectionExtensions.sum(counts);
                    application.logger.log(info, "loaded " + total + " definitions - " + elapsed + " ms");
                } else {
                    DiApplication.loadModulesWithDefaults(application, modules, false, 2);
                }
                LogLevel debug = LogLevel.DEBUG;
                // Eager instances are created only after every module has loaded; the DEBUG level
                // adds only the timing around that step.
                if (application.logger.isAt(debug)) {
                    ClockMark mark = MonotonicClock.INSTANCE.markNow();
                    application.createEagerInstances();
                    double elapsed = DurationUnits.toDouble(mark.elapsedNow(), TimeUnit.MILLISECONDS);
                    application.logger.log(debug, "instances started in " + elapsed + " ms");
                } else {
                    application.createEagerInstances();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword is there only so the compiler
            // treats this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged, and
        // the compiler does not require checked types to be declared.
        throw (T) thrown;
    }
}
