/*
 * Helper whose writeVersion appends the int 1 to a Parcel.
 */
package com.rentevik.reachview3;

import android.os.Parcel;

public class ParcelHelper {
    static {
        // Runs once when the class is loaded; the class loader it fetches is not kept.
        ParcelHelper.class.getClassLoader();
    }

    public static void writeVersion(Parcel parcel) {
        parcel.writeInt(1);
    }
}
