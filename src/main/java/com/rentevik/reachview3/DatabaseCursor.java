package com.rentevik.reachview3;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A query result of the geodata database. Iterating reads every row as column name to text and
 * closes the cursor.
 */
public final class DatabaseCursor extends CursorWrapper implements Iterable<Map<String, String>> {
    public DatabaseCursor(Cursor cursor) {
        super(cursor);
    }

    public int rowCount() {
        return getCount();
    }

    public Map<String, String> currentRow() {
        return CollectionUtils.readRow(this);
    }

    @Override
    public Iterator<Map<String, String>> iterator() {
        List<Map<String, String>> rows = new ArrayList<>(getCount());
        try {
            moveToPosition(-1);
            while (moveToNext()) {
                rows.add(currentRow());
            }
        } finally {
            close();
        }
        return rows.iterator();
    }
}
