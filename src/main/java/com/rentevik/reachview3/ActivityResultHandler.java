/*
 * Keeps two-way mappings between request codes and keys and routes an activity result by its
 * request code to a key. dispatchResult returns false when the code has no key. When no callback
 * with a set handler is registered for that key, it stores the result code and Intent as an
 * ActivityResult in pendingResults under the key and returns true.
 */
package com.rentevik.reachview3;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class ActivityResultHandler {

    public Random random = new Random();

    /**
     * Request code to key mapping storage.
     */
    public final Map<Integer, String> keysByRequestCode = new HashMap<>();

    /**
     * Key to request code mapping storage.
     */
    public final Map<String, Integer> requestCodesByKey = new HashMap<>();

    /**
     * Values assigned to the keys storage.
     */
    public final Map<String, Object> savedValues = new HashMap<>();

    /**
     * Stores callbacks checked by {@link #dispatchResult}.
     */
    public transient final Map<String, PendingCallback<?>> callbacks = new HashMap<>();

    public static class PendingCallback<O> {


        public ActivityResultCallback<O> callback;
    }

    public final Bundle pendingResults = new android.os.Bundle();

    @SuppressWarnings("unchecked")
    public final boolean dispatchResult(
            final int requestCode, final int resultCode,
            final Intent data) {

        String key = keysByRequestCode.get(requestCode);
        // Codes never entered in keysByRequestCode are left alone, and false tells the caller that
        // this handler did not consume them.
        if (key == null) {
            return false;
        }

        PendingCallback callback = callbacks.get(key);
        if (callback != null && callback.callback != null) {
            throw null;
        } else {
            // The result is parked in a Bundle under its key, so it is later found by key and no
            // longer by request code.
            pendingResults.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
