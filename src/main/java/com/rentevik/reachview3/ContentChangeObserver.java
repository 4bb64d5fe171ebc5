/*
 * Content observer whose only effect is to set the shared ContentState.changed flag on any change.
 */
package com.rentevik.reachview3;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver() {
        super(null);
    }

    public final void onChange(boolean z) {
        ContentState.changed.set(true);
    }
}
