package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AndroidX's AbsSavedState with the parent's saved state in e, as the app's saved states write
 * it themselves.
 */
public abstract class AbsSavedState extends androidx.customview.view.AbsSavedState {
    public final Parcelable e;

    protected AbsSavedState(Parcelable superState) {
        super(superState);
        this.e = getSuperState();
    }

    protected AbsSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.e = getSuperState();
    }
}
