/*
 * Filter that queries a cursor for its client during the background filtering pass. When results
 * are published, it hands the new cursor to the client, replacing the old one only when a
 * different, non-null cursor arrived.
 */
package com.rentevik.reachview3;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

public class CursorSuggestionsFilter extends Filter {
    public CursorFilterClient client;

    public interface CursorFilterClient {
    }

    public CursorSuggestionsFilter(CursorFilterClient client) {
        this.client = client;
    }

    @Override // android.widget.Filter
    public CharSequence convertResultToString(Object resultValue) {
        return ((v5) this.client).c((Cursor) resultValue);
    }

    @Override // android.widget.Filter
    public FilterResults performFiltering(CharSequence constraint) {
        int i;
        v5 adapter = (v5) this.client;
        if (adapter != null) {
            Cursor cur = null;
            // A null constraint becomes an empty query, so cleared text still runs a query.
            String query = constraint == null ? "" : constraint.toString();
            // The query runs only while adapter.p and its window are both visible (0 is
            // View.VISIBLE); otherwise the results carry a count of 0 and null values.
            if (adapter.p.getVisibility() == 0 && adapter.p.getWindowVisibility() == 0) {
                try {
                    cur = adapter.h(adapter.q, query, 50);
                    if (cur != null) {
                        // Calling getCount inside the try means a RuntimeException it throws is
                        // logged here rather than escaping the filtering pass.
                        cur.getCount();
                    }
                } catch (RuntimeException e) {
                    Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                }
            }
            FilterResults results = new FilterResults();
            if (cur != null) {
                i = cur.getCount();
            } else {
                i = 0;
            }
            results.count = i;
            results.values = cur;
            return results;
        }
        throw null;
    }

    @Override // android.widget.Filter
    public void publishResults(CharSequence constraint, FilterResults results) {
        kc adapter = (kc) this.client;
        Cursor oldCursor = adapter.g;
        Object obj = results.values;
        // A null result, or the cursor already held in g, leaves the adapter unchanged.
        if (obj != null && obj != oldCursor) {
            ((v5) adapter).b((Cursor) obj);
        }
    }
}
