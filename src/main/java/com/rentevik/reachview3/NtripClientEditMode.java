package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the NTRIP profile screens were entered, handed between them as the parcelable argument
 * "ntrip profile list mode". The profile list runs in Manage (Profile tab) or Select (the
 * receiver's NTRIP client channel) mode; both pick the wizard's mount point from the caster's
 * list (MountPointList), while Manual has it typed in. Creating/Editing (and their Create/Edit
 * forms) and NewProfile are the NTRIP client's editing stages.
 */
public abstract class NtripClientEditMode implements Parcelable, ProfileListMode {

    @Override
    public int describeContents() {
        return 0;
    }

    /** Only the kind is written; every mode is a singleton and reads back as that instance. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
    }

    public static final Creator<NtripClientEditMode> CREATOR = new Creator<NtripClientEditMode>() {
        @Override
        public NtripClientEditMode createFromParcel(Parcel source) {
            return of(source.readString());
        }

        @Override
        public NtripClientEditMode[] newArray(int size) {
            return new NtripClientEditMode[size];
        }
    };

    static NtripClientEditMode of(String name) {
        NtripClientEditMode[] all = {Manage.INSTANCE, Select.INSTANCE, Manual.INSTANCE, Creating.INSTANCE, Create.INSTANCE,
                Editing.INSTANCE, Edit.INSTANCE, NewProfile.INSTANCE};
        for (NtripClientEditMode mode : all) {
            if (mode.getClass().getName().equals(name)) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Unknown NTRIP edit mode " + name);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public abstract static class MountPointList extends NtripClientEditMode {
    }

    public static class Manage extends MountPointList {
        public static final Manage INSTANCE = new Manage();
        public static final Creator<NtripClientEditMode> CREATOR = NtripClientEditMode.CREATOR;
    }

    public static class Select extends MountPointList {
        public static final Select INSTANCE = new Select();
        public static final Creator<NtripClientEditMode> CREATOR = NtripClientEditMode.CREATOR;
    }

    public static class Manual extends NtripClientEditMode implements ProfileListMode.ManualInput {
        public static final Manual INSTANCE = new Manual();
        public static final Creator<NtripClientEditMode> CREATOR = NtripClientEditMode.CREATOR;
    }

    public static class Creating extends NtripClientEditMode {
        public static final Creating INSTANCE = new Creating();
        public static final Creator<NtripClientEditMode> CREATOR = NtripClientEditMode.CREATOR;
    }

    public static final class Create extends Creating {
        public static final Create INSTANCE = new Create();
        public static final Creator<NtripClientEditMode> CREATOR = NtripClientEditMode.CREATOR;
    }

    public static class Editing extends NtripClientEditMode {
        public static final Editing INSTANCE = new Editing();
        public static final Creator<NtripClientEditMode> CREATOR = NtripClientEditMode.CREATOR;
    }

    public static final class Edit extends Editing {
        public static final Edit INSTANCE = new Edit();
        public static final Creator<NtripClientEditMode> CREATOR = NtripClientEditMode.CREATOR;
    }

    public static final class NewProfile extends NtripClientEditMode {
        public static final NewProfile INSTANCE = new NewProfile();
        public static final Creator<NtripClientEditMode> CREATOR = NtripClientEditMode.CREATOR;
    }

    /** The Profile tab's mode. */
    public static final class Option {
        public static final NtripClientEditMode DEFAULT = Manage.INSTANCE;
    }

    /** The receiver's NTRIP client channel: a profile is chosen to be applied. */
    public static final class Mode {
        public static final NtripClientEditMode DEFAULT = Select.INSTANCE;
    }
}
