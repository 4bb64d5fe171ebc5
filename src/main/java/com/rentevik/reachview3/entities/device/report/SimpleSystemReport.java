/*
 * Wraps a single report string as a value that can pass through an Android Parcel and be compared
 * by its text. writeToParcel stores only that string, and the nested Creator rebuilds an instance
 * by reading it back, so both sides must change together if fields are added. equals, hashCode and
 * toString all derive from the one report field.
 */
package com.rentevik.reachview3.entities.device.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.rentevik.reachview3.DefaultConstructorMarker;
import com.rentevik.reachview3.Equality;
import com.rentevik.reachview3.StringBuilders;

public final class SimpleSystemReport implements Parcelable {
    public static final String REPORT = "report";
    public static final String PAYLOAD = "payload";
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks this static CREATOR field up by name when unparcelling, so it must stay public
     * and static.
     */
    public static final Parcelable.Creator<SimpleSystemReport> CREATOR = new SimpleSystemReport.Creator();
    public final String report;

    public SimpleSystemReport(String report) {
        this.report = report;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.report);
    }

    public static final class Creator implements Parcelable.Creator<SimpleSystemReport> {
        @Override
        public SimpleSystemReport createFromParcel(Parcel source) {
            return new SimpleSystemReport(source.readString());
        }

        @Override
        public SimpleSystemReport[] newArray(int size) {
            return new SimpleSystemReport[size];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SimpleSystemReport) && Equality.areEqual(this.report, ((SimpleSystemReport) other).report);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null report hashes to 0 instead of throwing.
        return this.report != null ? this.report.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringBuilders.finishWithString(StringBuilders.builderOf("SimpleSystemReport(report="), this.report, ")");
    }
}
