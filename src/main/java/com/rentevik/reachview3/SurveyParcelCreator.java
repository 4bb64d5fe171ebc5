/*
 * Rebuilds ConditionalProperty objects from a Parcel in a tagged-field layout. A header gives the
 * end position, and each field starts with an int whose low 16 bits are the field id. Fields are
 * read in any order until the end position, unknown ids are skipped, and validateEnd checks the
 * final position before the object is built. Fields absent from the parcel keep their null, false
 * or 0 defaults.
 */
package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

public final class SurveyParcelCreator implements Parcelable.Creator<ConditionalProperty> {
    @Override // android.os.Parcelable.Creator
    public final ConditionalProperty[] newArray(int size) {
        return new ConditionalProperty[size];
    }

    @Override // android.os.Parcelable.Creator
    public final ConditionalProperty createFromParcel(Parcel parcel) {
        // The returned end position bounds the read loop below.
        int end = CollectionUtils.readHeader(parcel);
        String firstText = null;
        String secondText = null;
        boolean flag = false;
        String eventName = null;
        UserAttribute attribute = null;
        long firstTime = 0;
        AppEvent thirdEvent = null;
        long secondTime = 0;
        AppEvent secondEvent = null;
        long thirdTime = 0;
        AppEvent firstEvent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits choose the field, and the full int is passed on to the reader
            // helper. For example, 0x00040007 has low bits 7 and is read as the event name.
            switch (0xffff & readInt) {
                case 2:
                    firstText = CollectionUtils.readString(parcel, readInt);
                    break;
                case 3:
                    secondText = CollectionUtils.readString(parcel, readInt);
                    break;
                case 4:
                    attribute = CollectionUtils.readParcelable(parcel, readInt, UserAttribute.CREATOR);
                    break;
                case 5:
                    firstTime = CollectionUtils.readLong(parcel, readInt);
                    break;
                case 6:
                    flag = CollectionUtils.readBoolean(parcel, readInt);
                    break;
                case 7:
                    eventName = CollectionUtils.readString(parcel, readInt);
                    break;
                case 8:
                    firstEvent = CollectionUtils.readParcelable(parcel, readInt, AppEvent.CREATOR);
                    break;
                case 9:
                    secondTime = CollectionUtils.readLong(parcel, readInt);
                    break;
                case 10:
                    secondEvent = CollectionUtils.readParcelable(parcel, readInt, AppEvent.CREATOR);
                    break;
                case 11:
                    thirdTime = CollectionUtils.readLong(parcel, readInt);
                    break;
                case 12:
                    thirdEvent = CollectionUtils.readParcelable(parcel, readInt, AppEvent.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets the loop continue past fields this creator does
                    // not read.
                    CollectionUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        CollectionUtils.validateEnd(parcel, end);
        // The arguments follow field ids 2 through 12 in order, which is not the order the locals
        // are declared in.
        return new ConditionalProperty(firstText, secondText, attribute, firstTime, flag, eventName, firstEvent, secondTime, secondEvent, thirdTime, thirdEvent);
    }
}
