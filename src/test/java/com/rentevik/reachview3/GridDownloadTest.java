/*
 * Exercises geoid downloads without a real network. Before each test the app's GDAL data is copied
 * from the assets, an HTTP server on a loopback port serves a temporary directory, and a system
 * property points the loader at it. The tests feed intents to the download view model, drive the
 * download sheet inside a started container, check the cache's background verification of files on
 * disk, and map download errors to the sheet's states. Files built beforehand under
 * target/gridserver serve as the good geoid copy.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.system.ErrnoException;
import android.system.OsConstants;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Geoid/grid downloads through the grid download store, its effects and loader, against a grid
 * server on loopback serving the files and index made at build time (target/gridserver).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridDownloadTest {
    /**
     * The geoid file that the tests download or verify; it is served at grids/ plus this name.
     */
    private static final String EGM96 = "us_nga_egm96_15.tif";
    private HttpServer server;
    /**
     * Server root: a fresh temporary directory for each test, with the grid files under grids/.
     */
    private File served;
    /**
     * Rooted at files/grids of the application; the tests look in its geoid directory for results.
     */
    private GeoidFileCache cache;

    @Before
    public void setUp() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // as App.onCreate: the GDAL data (proj.db, epsg.list, grids.json) copied from the assets
        File gdalData = new File(context.getFilesDir(), "gdaldata");
        CollectionUtils.copyAssets(context, gdalData);
        GdalConfigurator.gdalDataPath.value = gdalData.getAbsolutePath();
        served = Files.createTempDirectory("gridserver").toFile();
        new File(served, "grids").mkdirs();
        // Port 0 lets the system pick a free port, which is read back below to build the server
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under the served directory, so /grids/x maps to
            // served/grids/x.
            File file = new File(served, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // Points the loader at this server; tearDown clears the property so later tests don't
        // reach a stopped port.
        System.setProperty(GridDownloadLoader.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        cache = new GeoidFileCache(context, new File(context.getFilesDir(), "grids"));
    }

    @After
    public void tearDown() {
        // Stops with no delay.
        server.stop(0);
        System.clearProperty(GridDownloadLoader.SERVER_PROPERTY);
    }

    /**
     * Overwrites the file on each call, so a test can switch from a damaged copy to a good one
     * between downloads.
     */
    private void serve(String name, byte[] body) throws IOException {
        OutputStream out = new FileOutputStream(new File(served, "grids/" + name));
        out.write(body);
        out.close();
    }

    /**
     * Waits for the first state that passes done, for at most 20 seconds; blockingFirst throws on
     * timeout, which fails the test.
     */
    private static GridDownloadState awaitState(GridDownloadViewModel viewModel, io.reactivex.functions.Predicate<GridDownloadState> done) {
        return (GridDownloadState) Observable.wrap((io.reactivex.ObservableSource<Object>) viewModel.states)
                .map(state -> (GridDownloadState) state)
                .filter(done)
                .timeout(20, TimeUnit.SECONDS)
                .blockingFirst();
    }

    @Test
    public void downloadsTheGeoidOfAVerticalSystemAfterAFailedChecksum() throws Exception {
        EventChannel2<CoordinateSystem> completed = new EventChannel2<>();
        List<CoordinateSystem> posted = new ArrayList<>();
        // Records every coordinate system posted once a download completes.
        Observable.wrap((io.reactivex.ObservableSource<CoordinateSystem>) completed).subscribe(posted::add);
        // Three fresh state channels as the selector's inputs.
        CrsSelector selector = new CrsSelector(new StateChannel<>(), new StateChannel<>(), new StateChannel<>());
        GridDownloadViewModel viewModel = new GridDownloadViewModel(
                new GridDownloadEffects(new GridDownloadLoader(cache, selector, completed)));
        // the server first hands out a damaged copy of the geoid
        serve(EGM96, "not the geoid".getBytes("UTF-8"));
        // A PublishSubject does not replay, so processIntents must subscribe before any event is
        // sent.
        io.reactivex.subjects.PublishSubject<ImportEvent> events = io.reactivex.subjects.PublishSubject.create();
        viewModel.processIntents(events);

        // Selecting vertical CRS EPSG:5773 leads to an idle state listing EGM96 as the only geoid
        // needed.
        events.onNext(new SealedResult.DefaultResult(null, new NamePair("EPSG", "5773"), null, ActionType.VERTICAL_CRS));
        GridDownloadState ready = awaitState(viewModel, s -> s.status instanceof ResultState.IdleState);
        assertEquals(Collections.singletonList(EGM96), fileNames(ready.geoids));
        assertEquals("5773", ready.epsgCode);
        assertNotNull(ready.system);

        // EmptyResultC starts the download; with the damaged file it ends in a success state
        // carrying SyncState.Idle and leaves no file in the geoid directory.
        events.onNext(SealedResult.EmptyResultC.INSTANCE);
        GridDownloadState failed = awaitState(viewModel, s -> s.status instanceof ResultState.SuccessState);
        assertTrue(((ResultState.SuccessState) failed.status).data instanceof SyncState.Idle);
        assertFalse(new File(cache.getGeoidDir(), EGM96).exists());

        // try again with the file the index describes
        serve(EGM96, Files.readAllBytes(new File("target/gridserver/grids/" + EGM96).toPath()));
        events.onNext(SealedResult.EmptyResultC.INSTANCE);
        // completed is set on the finishing state, which has progress 100; exactly one system is
        // then posted, identified as EPSG:5773.
        GridDownloadState done = awaitState(viewModel, s -> s.completed);
        assertEquals(100, done.progress.progress);
        assertTrue(new File(cache.getGeoidDir(), EGM96).isFile());
        assertEquals(1, posted.size());
        assertEquals(new NamePair("EPSG", "5773"), posted.get(0).getIdentifier());
        // the cache check after the download runs in the background
        for (int i = 0; i < 100 && cache.hasMissingFiles(ready.geoids); i++) {
            Thread.sleep(50);
        }
        assertFalse(cache.hasMissingFiles(ready.geoids));

        // a file the grid index doesn't list ends the download with one failure event, as a missing one does
        List<DownloadProgressEvent> unlisted = new GridDownloadLoader(cache, selector, completed)
                .download(Collections.singletonList((DownloadableFile<String>) () -> "unlisted.tif"), null).toList().blockingGet();
        assertTrue(((ResultState.SuccessState) unlisted.get(0).downloadStatus).data instanceof SyncState.Succeeded);
    }

    @Test
    public void theSheetDownloadsTheGeoidItOffersAndClosesItself() throws Exception {
        // The good copy is served from the start, since this test downloads only once.
        serve(EGM96, Files.readAllBytes(new File("target/gridserver/grids/" + EGM96).toPath()));
        DiApplication application = CsvParserTaskTest.startContainerWithContext();
        DiApplication.loadModulesWithDefaults(application, java.util.Arrays.asList(ProjectEventModule.module,
                CollectionSizeKt.createModule(false, false, CrsModuleDefinition.INSTANCE, 3)), false, 2);
        // Set before the activity and sheet are built, and cleared in finally.
        KoinGlobal.application = application;
        try {
            androidx.appcompat.app.AppCompatActivity activity =
                    org.robolectric.Robolectric.buildActivity(MapTestSupport.HostActivity.class).setup().get();
            GridDownloadBottomSheet.Companion.newInstance(ActionType.VERTICAL_CRS, null, null, "EPSG", "5773", null, null, false)
                    .show(activity.getSupportFragmentManager(), "grid");
            GridDownloadBottomSheet sheet = null;
            // Up to 250 rounds of main-looper idling plus 20 ms, until the sheet exists with a
            // view and a visible download button; if it never gets there, the assertions below
            // fail.
            for (int i = 0; i < 250; i++) {
                ShadowLooper.idleMainLooper();
                sheet = (GridDownloadBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("grid");
                if (sheet != null && sheet.getView() != null && sheet.getViewBinding().download.getVisibility() == android.view.View.VISIBLE) {
                    break;
                }
                Thread.sleep(20);
            }
            assertEquals("Download geoid", sheet.getViewBinding().title.getText().toString());
            assertTrue(sheet.getViewBinding().message.getText().toString().contains("EPSG:5773"));

            sheet.getViewBinding().download.performClick();
            // Up to 1500 rounds of 20 ms, about 30 s, waiting for the sheet to remove itself after
            // the download.
            for (int i = 0; i < 1500 && activity.getSupportFragmentManager().findFragmentByTag("grid") != null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertTrue(new File(cache.getGeoidDir(), EGM96).isFile());
            assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("grid"));
        } finally {
            // Cleared and stopped even when an assertion fails, so the global container does not
            // carry over into other tests.
            KoinGlobal.application = null;
            org.koin.core.context.GlobalContext.INSTANCE.stop();
        }
    }

    /**
     * Keeps the list order, so comparing with a singleton list also checks that there is exactly
     * one file.
     */
    private static List<String> fileNames(List<? extends DownloadableFile<String>> files) {
        List<String> names = new ArrayList<>();
        for (DownloadableFile<String> file : files) {
            names.add(file.getFileName());
        }
        return names;
    }

    @Test
    public void cacheCheckDropsDamagedAndUnknownFilesAndKeepsVerifiedOnes() throws Exception {
        // One verified copy, one damaged file under a known geoid name, and an unrelated file.
        File dir = cache.getGeoidDir();
        dir.mkdirs();
        Files.copy(new File("target/gridserver/grids/" + EGM96).toPath(), new File(dir, EGM96).toPath());
        Files.write(new File(dir, "us_nga_egm08_25.tif").toPath(), "damaged".getBytes("UTF-8"));
        Files.write(new File(dir, "notes.txt").toPath(), "x".getBytes("UTF-8"));

        // refreshCache returns before its check finishes; the loop waits up to about 5 s for
        // notes.txt to go, then 200 ms more for the other deletion.
        cache.refreshCache();
        for (int i = 0; i < 100 && new File(dir, "notes.txt").exists(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);

        assertTrue(new File(dir, EGM96).isFile());
        assertFalse(new File(dir, "us_nga_egm08_25.tif").exists());
        assertFalse(new File(dir, "notes.txt").exists());
        // hasMissingFiles is false for the kept file and true for the removed one.
        assertFalse(cache.hasMissingFiles(Collections.singletonList(new GeoidData(EGM96))));
        assertTrue(cache.hasMissingFiles(Collections.singletonList(new GeoidData("us_nga_egm08_25.tif"))));
    }

    @Test
    public void downloadErrorsAreToldApartForTheSheet() {
        // Each error kind yields its own SyncState: a 404 gives Succeeded, a 500 Failed, an
        // unknown host Loading, ENOSPC on write Cancelled, and an IllegalStateException Empty.
        assertEquals(SyncState.Succeeded.INSTANCE, kindOf(new HttpException(retrofit2.Response.error(404, ResponseBody.create(null, "")))));
        assertEquals(SyncState.Failed.INSTANCE, kindOf(new HttpException(retrofit2.Response.error(500, ResponseBody.create(null, "")))));
        assertEquals(SyncState.Loading.INSTANCE, kindOf(new UnknownHostException("grids")));
        assertEquals(SyncState.Cancelled.INSTANCE, kindOf(new IOException("write", new ErrnoException("write", OsConstants.ENOSPC))));
        assertEquals(SyncState.Empty.INSTANCE, kindOf(new IllegalStateException()));
    }

    /**
     * Subscribes before applying the mapper so its progress emission is captured, then returns the
     * data of the last event, which must be a success state.
     */
    private static SyncState kindOf(Throwable error) {
        GeoidItem item = new GeoidItem(null);
        List<DownloadProgressEvent> events = new ArrayList<>();
        item.downloadProgress.subscribe(events::add);
        new ExportErrorMapper<Object, Object>(item, ActionResult.just(error)).apply(error);
        ResultState status = events.get(events.size() - 1).downloadStatus;
        assertNotNull(status);
        return ((ResultState.SuccessState) status).data;
    }
}
