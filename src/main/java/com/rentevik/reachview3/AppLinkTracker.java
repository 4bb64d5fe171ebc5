/*
 * Records an incoming link built from a bundle into preferences along with its timestamp, and
 * later reports whether that timestamp is older than the configured session timeout.
 */
package com.rentevik.reachview3;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class AppLinkTracker {
    public final AnalyticsHost host;

    public AppLinkTracker(AnalyticsHost host) {
        this.host = host;
    }

    // Stores a link built from the bundle together with the time it was recorded.
    public final void recordAppLink(String task, Bundle bundle) {
        this.host.worker().checkOnThread();

        if (!this.host.isDisabled()) {
            String eventId = null;

            if (bundle != null && !bundle.isEmpty()) {
                // A null or empty task falls back to the path "auto"; for example, a null task
                // with bundle {src="ad"} gives "auto?src=ad".
                String eventName = (task == null || task.isEmpty() ? "auto" : task);
                Uri.Builder builder = new Uri.Builder();
                builder.path(eventName);

                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }

                eventId = builder.build().toString();
            }

            // Nothing is stored when the bundle was null or empty, since eventId then stays null.
            if (!TextUtils.isEmpty(eventId)) {
                this.host.prefs().pendingLink.set(eventId);

                LongPreference storage = this.host.prefs().pendingLinkTime;
                storage.set(System.currentTimeMillis());
            }
        }
    }

    public final boolean isSessionExpired() {
        if (!hasLastSentTime()) {
            return false;
        }

        // Example: a link recorded 45000 ms ago against a timeout of 30000 gives 45000 > 30000, so
        // true; an elapsed time exactly equal to the timeout returns false.
        long deltaMs = System.currentTimeMillis() - this.host.prefs().pendingLinkTime.get();

        return deltaMs > this.host.config.getLong(null, ConfigFlags.SESSION_TIMEOUT);
    }

    public final boolean hasLastSentTime() {
        // Zero or a negative stored time counts as no recorded time, so isSessionExpired then
        // returns false.
        return this.host.prefs().pendingLinkTime.get() > 0;
    }
}
