/*
 * Turns a version string into a localized update notice, choosing the old or new message by
 * whether the version fits a pattern.
 */
package com.rentevik.reachview3;

import android.content.Context;

import java.util.regex.Pattern;
import kotlin.Lazy;

public final class UpdateNotificationFormatter extends BaseFunction {
    public static final UpdateNotificationFormatter INSTANCE = new UpdateNotificationFormatter();
    public static final Lazy context = CollectionUtils.lazyContext();

    @Override
    public Object invoke(Object o) {
        String version = (String) o;
        // matches() needs the whole string to fit, so "2.15.1" picks the old message and "2.15"
        // picks the new one.
        Pattern pattern = Pattern.compile("\\d.\\d{2}.\\d+x?");
        return pattern.matcher(version).matches() ? ((Context) context.getValue()).getString(R.string.device_setting_update_notification_old, version) : ((Context) context.getValue()).getString(R.string.device_setting_update_notification_new, version);
    }
}
