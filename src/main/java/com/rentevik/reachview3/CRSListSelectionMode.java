package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the coordinate system list is picking (the argument "crs list select mode"): a coordinate
 * system (Default), or the vertical part of a compound with the chosen horizontal system. The
 * Kotlin screens use the subclasses of SelectMode.
 */
public abstract class CRSListSelectionMode implements Parcelable {
    public static final class Default extends CRSListSelectionMode {
        public static final Default INSTANCE = new Default();

        @Override
        public String toString() {
            return "Default";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toString());
    }
}
