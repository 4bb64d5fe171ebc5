/*
 * Declares the push provider kinds, UNKNOWN or ANDROID_FIREBASE.
 */
package com.rentevik.reachview3;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PushMessagingConfig {

    public enum PushProvider {
        UNKNOWN,
        ANDROID_FIREBASE
    }
}
