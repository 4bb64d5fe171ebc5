/*
 * Wraps a platform AudioAttributes, marked for API 21, behind AudioAttributesDelegate, and hands
 * equality and hashing to the wrapped object.
 */
package com.rentevik.reachview3;

import android.annotation.TargetApi;
import android.media.AudioAttributes;

@TargetApi(21)
public class AudioAttributesWrapper implements AudioAttributesDelegate {
    public AudioAttributes mAudioAttributes;
    /**
     * Starts at -1 and is left out of equals and hashCode, so two wrappers that differ only here
     * compare equal.
     */
    public int mLegacyStreamType = -1;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioAttributesWrapper)) {
            return false;
        }

        AudioAttributesWrapper obj = (AudioAttributesWrapper) o;
        // mAudioAttributes must be set before this runs, or the call throws NullPointerException.
        return mAudioAttributes.equals(obj.mAudioAttributes);
    }

    @Override
    public int hashCode() {
        return mAudioAttributes.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("AudioAttributesCompat: audioattributes=").append(mAudioAttributes).toString();
    }
}
