/*
 * Error reason that carries a list of column names and parcels them as a string list.
 */
package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The named columns of the line don't parse.
 */
public final class InvalidElements extends ErrorReason {
    public static final Parcelable.Creator<InvalidElements> CREATOR = new Parcelable.Creator<InvalidElements>() {
        @Override
        public InvalidElements createFromParcel(Parcel parcel) {
            // Reads back the string list that writeToParcel wrote.
            return new InvalidElements(parcel.createStringArrayList());
        }

        @Override
        public InvalidElements[] newArray(int size) {
            return new InvalidElements[size];
        }
    };

    public final ArrayList<String> elements;

    public InvalidElements(List<String> elements) {
        // Copies the given list, and null becomes an empty list, so elements is never null.
        this.elements = elements != null ? new ArrayList<>(elements) : new ArrayList<String>();
    }

    /**
     * Default-argument form: mask bit 1 starts with an empty list.
     */
    public InvalidElements(List<String> elements, int mask) {
        // With mask 1 the list passed in is ignored and elements starts empty; with mask 0 the
        // given list is copied.
        this((mask & 1) != 0 ? null : elements);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(elements);
    }
}
