package com.rentevik.reachview3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Finds the grid and geoid files a coordinate system still needs and downloads them from the grid
 * server into the grid cache's directory (which PROJ searches), each checked against the SHA-1
 * of the grid index. When all are stored it refreshes the cache and posts the coordinate system
 * on the "EventBusGridDownloadComplete" bus.
 *
 * <p>The grid server's address is a setting: the system property {@value #SERVER_PROPERTY}, by
 * default {@value #DEFAULT_SERVER} (the grid-server stand-in on this machine).
 */
public final class GridDownloadLoader {
    public static final String SERVER_PROPERTY = "reachview.gridServer";
    public static final String DEFAULT_SERVER = "http://127.0.0.3:8083/";

    public final GeoidFileCache cache;
    public final CrsSelector crsSelector;
    public final o53<CoordinateSystem> downloadComplete;
    private final OkHttpClient client = new OkHttpClient();

    public GridDownloadLoader(GeoidFileCache cache, CrsSelector crsSelector, o53<CoordinateSystem> downloadComplete) {
        this.cache = cache;
        this.crsSelector = crsSelector;
        this.downloadComplete = downloadComplete;
    }

    /**
     * The horizontal grids and the geoids still missing for the given systems.
     */
    public Pair<List<HorizontalGridData>, List<ResourceItem>> missingFiles(ActionType type, NamePair authority,
            NamePair verticalAuthority, NamePair sourceAuthority) {
        return cache.splitSources(type, authority, verticalAuthority, sourceAuthority);
    }

    /**
     * The system the files are for: the compound of the horizontal and vertical system when both
     * are given.
     */
    public CoordinateSystem resolve(NamePair authority, NamePair verticalAuthority) {
        if (authority == null) {
            return verticalAuthority != null ? CoordinateSystem.FACTORY.fromIdentifier(verticalAuthority) : null;
        }
        return crsSelector.resolveCompoundCrs(authority, verticalAuthority);
    }

    /**
     * Downloads the files one after another. Progress comes as LoadingState events; a failure
     * ends the stream with one event whose SuccessState carries the kind of failure (see
     * ExportErrorMapper; a checksum mismatch is SyncState.Idle). The stream completes without a
     * failure event once every file is stored.
     */
    public Observable<DownloadProgressEvent> download(final List<? extends DownloadableFile<String>> files,
            final CoordinateSystem system) {
        return Observable.<DownloadProgressEvent>create(emitter -> {
            List<GeoidItem> items = new ArrayList<>();
            for (DownloadableFile<String> file : files) {
                GridFullData data = ChecksumIndex.instance.get(file.getFileName());
                if (data == null) {
                    // a file the index doesn't list fails as one the server doesn't have (HTTP 404)
                    emitter.onNext(new DownloadProgressEvent(0, 0L, 0L, new ResultState.SuccessState(SyncState.Succeeded.INSTANCE)));
                    emitter.onComplete();
                    return;
                }
                items.add(new GeoidItem(data));
            }
            long total = 0;
            for (GeoidItem item : items) {
                total += item.data.fileSizeByte;
            }
            long done = 0;
            for (GeoidItem item : items) {
                if (emitter.isDisposed()) {
                    return;
                }
                final long before = done;
                final long all = total;
                item.downloadProgress.subscribe(emitter::onNext);
                try {
                    fetch(item, new ProgressSink() {
                        @Override
                        public void progress(long read) {
                            long current = before + read;
                            int percent = all > 0 ? (int) (current * 100 / all) : 0;
                            item.downloadProgress.onNext(new DownloadProgressEvent(percent, current, all,
                                    ResultState.LoadingState.INSTANCE));
                        }
                    });
                } catch (GridVerificationException e) {
                    item.downloadProgress.onNext(new DownloadProgressEvent(0, before, all,
                            new ResultState.SuccessState(SyncState.Idle.INSTANCE)));
                    item.finish();
                    emitter.onComplete();
                    return;
                } catch (Throwable e) {
                    new ExportErrorMapper<Object, Object>(item, ActionResult.just(e)).apply(e);
                    emitter.onComplete();
                    return;
                }
                item.finish();
                done += item.data.fileSizeByte;
            }
            cache.refreshCache();
            if (system != null) {
                downloadComplete.b(system);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Stores one file: downloaded next to its final place, checked, then renamed. A file that
     * does not match its checksum is deleted.
     */
    void fetch(GeoidItem item, ProgressSink sink) throws IOException {
        HttpUrl url = HttpUrl.get(System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER)).resolve(item.data.fileUrl);
        if (url == null) {
            throw new IOException("Bad grid URL " + item.data.fileUrl);
        }
        File directory = cache.getGeoidDir();
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Unable to create " + directory);
        }
        File part = new File(directory, item.data.fileName + ".part");
        File target = new File(directory, item.data.fileName);
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new HttpException(retrofit2.Response.error(response.code(), ResponseBody.create(null, "")));
            }
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                long read = 0;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    read += count;
                    sink.progress(read);
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
        if (!item.data.fileHashSha1.equalsIgnoreCase(GeodataCoreKt.sha1Hash(part))) {
            part.delete();
            throw new GridVerificationException(item.data.fileName);
        }
        if (!part.renameTo(target)) {
            part.delete();
            throw new IOException("Unable to store " + target);
        }
    }

    interface ProgressSink {
        void progress(long read);
    }

    /** The downloaded file's SHA-1 is not the one the grid index lists. */
    public static final class GridVerificationException extends IOException {
        public GridVerificationException(String fileName) {
            super("Checksum mismatch: " + fileName);
        }
    }
}
