/*
 * Maps a downloaded ResponseBody to a FileStoreEvent by streaming it into a file with the given
 * name in the store's cacheDir. The result is Saved with the file on success, or Failed with the
 * IOException. The store's busy subject turns true before writing and false afterwards on either
 * outcome.
 */
package com.rentevik.reachview3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded body into the file store's directory under the given name; the store is
 * busy while it writes.
 */
public final class DownloadMapFunction<T, R> implements Mapper {
    public final CachedFileStore store;
    public final String name;

    public DownloadMapFunction(CachedFileStore store, String name) {
        this.store = store;
        this.name = name;
    }

    @Override
    public Object apply(Object value) {
        ResponseBody body = (ResponseBody) value;
        File file = new File(store.cacheDir, name);
        store.busy.onNext(Boolean.TRUE);
        // Try-with-resources closes both streams before the finally block runs.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The partly written file is removed, so a failed download leaves no truncated file
            // under that name.
            file.delete();
            return new FileStoreEvent.Failed(name, e);
        } finally {
            // This also runs when Failed is returned from the catch, so busy is reset after a
            // failure too.
            body.close();
            store.busy.onNext(Boolean.FALSE);
        }
        return new FileStoreEvent.Saved(file);
    }
}
