/*
 * Drives the log download flow end to end. The test first sets the receiver's files over HTTP. It
 * then puts a CachedFileStore, writing into a temporary logs directory, behind a
 * RequestEffectHandler and a RequestStore view model. Download and Close events go in through a
 * PublishSubject, and the test blocks on the FileCacheState values the view model emits. A missing
 * file must end with an error and no file on disk. A present one must land in the directory with
 * its lines joined by newlines. Close must then remove the cached copy.
 */
package com.rentevik.reachview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The log download sheet's view model and store, downloading from the receiver stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceLogsTest {
    /**
     * Receiver host; the receiver.address system property can point the test at another server.
     */
    private static final String ADDRESS = System.getProperty("receiver.address", "127.0.0.2");

    /**
     * Replaces the receiver's file set by POSTing the JSON to its state endpoint. Any answer other
     * than 200 fails the test before a download is tried.
     */
    private static void standInFiles(String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + ADDRESS + "/standin/state").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * Blocks until a state for this file name arrives with loading false. Loading states, and
     * states for other files, are skipped. If no finished state comes within 15 seconds, the
     * timeout fails the test.
     */
    private static FileCacheState finished(DeviceLogsViewModel viewModel, String name) {
        return (FileCacheState) Observable.wrap((io.reactivex.ObservableSource<Object>) viewModel.states)
                .filter(state -> name.equals(((FileCacheState) state).url) && !((FileCacheState) state).loading)
                .timeout(15, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void downloadsTheReceiversLogIntoTheLogsDirectory() throws Exception {
        standInFiles("{\"files\": {\"scan-test.log\": [\"first line\", \"second line\"]}}");
        File logs = Files.createTempDirectory("logs").toFile();
        CachedFileStore store = new CachedFileStore(logs, RuntimeEnvironment.getApplication());
        DeviceLogsViewModel viewModel = new RequestStore(new RequestEffectHandler(store));
        PublishSubject<DeviceLogsEvent> events = PublishSubject.create();
        // The view model is subscribed before any event is pushed, because a PublishSubject drops
        // events sent while nobody listens.
        viewModel.processIntents(events);

        // a file the receiver does not have: the download fails and nothing is kept
        events.onNext(new DeviceLogsEvent.Download("http://" + ADDRESS + "/logs/missing.log", "missing.log"));
        FileCacheState failed = finished(viewModel, "missing.log");
        assertNotNull(failed.error);
        assertFalse(new File(logs, "missing.log").exists());

        events.onNext(new DeviceLogsEvent.Download("http://" + ADDRESS + "/logs/scan-test.log", "scan-test.log"));
        FileCacheState done = finished(viewModel, "scan-test.log");
        assertNull(done.error);
        assertEquals(new File(logs, "scan-test.log"), done.file);
        assertEquals("first line\nsecond line\n", new String(Files.readAllBytes(done.file.toPath()), StandardCharsets.UTF_8));

        // closing the sheet drops the cached copy
        events.onNext(DeviceLogsEvent.Close.INSTANCE);
        // Removal runs after Close without the test waiting on it, so the file is polled for up to
        // 50 × 100 ms = 5 seconds before the assertion.
        for (int i = 0; i < 50 && done.file.exists(); i++) {
            Thread.sleep(100);
        }
        assertFalse(done.file.exists());
        // File.delete only removes an empty directory, so this also proves that neither download
        // left another file behind.
        assertTrue(logs.delete());
    }
}
