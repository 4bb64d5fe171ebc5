package com.rentevik.reachview3;

import org.json.JSONArray;
import timber.log.Timber;
import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The grid and geoid files the app knows, by file name: where to download each one from and the
 * SHA-1 it must have (grids.json in the GDAL data directory, a list of GridFullData entries).
 * Read once, on first use; a missing or unreadable index knows no files.
 */
public final class ChecksumIndex {
    public static final Map<String, GridFullData> instance = new LazyIndex();

    private ChecksumIndex() {
    }

    static Map<String, GridFullData> read(File file) {
        Map<String, GridFullData> index = new HashMap<>();
        try {
            JSONArray entries = new JSONArray(CollectionUtils.readFile(file.getPath()));
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                GridFullData data = new GridFullData(15, entry.getString("fileName"), entry.getString("fileURL"),
                        entry.getString("fileHashSHA1"), entry.getLong("fileSizeByte"));
                index.put(data.fileName, data);
            }
        } catch (Exception e) {
            Timber.e(e, "Unable to read the grid index %s", file);
        }
        return Collections.unmodifiableMap(index);
    }

    private static final class LazyIndex extends java.util.AbstractMap<String, GridFullData> {
        private volatile Map<String, GridFullData> entries;

        @Override
        public java.util.Set<Entry<String, GridFullData>> entrySet() {
            Map<String, GridFullData> current = entries;
            if (current == null) {
                synchronized (this) {
                    if (entries == null) {
                        entries = read(new File(GdalConfigurator.INSTANCE.getGdalDataPath(), "grids.json"));
                    }
                    current = entries;
                }
            }
            return current.entrySet();
        }

        @Override
        public GridFullData get(Object key) {
            for (Entry<String, GridFullData> entry : entrySet()) {
                if (entry.getKey().equals(key)) {
                    return entry.getValue();
                }
            }
            return null;
        }
    }
}
