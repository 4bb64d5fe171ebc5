package com.rentevik.reachview3

import android.os.Parcel
import android.os.Parcelable

/**
 * One rejected line of an imported file: its number, its text, the message shown for it and the
 * reason it was rejected. Parcelable, as the error list screen gets the errors in its arguments.
 */
class ImportError(
    @JvmField val lineNumber: Int,
    @JvmField val lineContent: String?,
    @JvmField val errorMessage: String?,
    @JvmField val pointMarker: ErrorReason?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lineNumber)
        dest.writeString(lineContent)
        dest.writeString(errorMessage)
        dest.writeParcelable(pointMarker, flags)
    }

    override fun toString(): String =
        "ImportError(lineNumber=$lineNumber, lineContent=$lineContent, errorMessage=$errorMessage, pointMarker=$pointMarker)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImportError> = object : Parcelable.Creator<ImportError> {
            override fun createFromParcel(source: Parcel): ImportError = ImportError(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readParcelable(ErrorReason::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<ImportError?> = arrayOfNulls(size)
        }
    }
}
