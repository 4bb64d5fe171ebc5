/*
 * Parcelable creator that rebuilds an IntentStatus from a Parcel. It reads tagged fields until the
 * object's end position, keeps each field by id, and builds the status from whatever was found.
 * Fields that never appear keep their defaults: 0 for version and statusCode, null for the
 * PendingIntent and message.
 */
package com.rentevik.reachview3;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CollectionUtils.validateObjectHeader(parcel);
        int version = 0;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id: 1 version, 2 status code, 3
            // PendingIntent, 4 message.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                version = CollectionUtils.readInt(parcel, header);
            } else if (fieldId == 2) {
                statusCode = CollectionUtils.readInt(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = CollectionUtils.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                // Any other id is skipped as a whole, so the next read lands on the following
                // header.
                CollectionUtils.skipUnknownField(parcel, header);
            } else {
                message = CollectionUtils.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position reported by the header.
        CollectionUtils.ensureAtEnd(parcel, end);
        return new IntentStatus(version, statusCode, pendingIntent, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentStatus[size];
    }
}
