package com.rentevik.reachview3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the NTRIP profile wizard works on, handed to it as the parcelable argument "wizard mode":
 * a new profile (Default, or Create), a copy of a saved profile under a free name (Existing, or
 * Copy) or a saved profile edited under its own id (New, or Edit; a SavedProfile). Receiver (Active)
 * is the NTRIP client set on the receiver, SavedProfile (ClientProfile) a saved profile applied to it.
 */
public abstract class NtripClientTarget implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        dest.writeString(idOf(this));
    }

    static String idOf(NtripClientTarget target) {
        if (target instanceof Existing) {
            return ((Existing) target).id;
        }
        return target instanceof New ? ((New) target).id : null;
    }

    public static final Creator<NtripClientTarget> CREATOR = new Creator<NtripClientTarget>() {
        @Override
        public NtripClientTarget createFromParcel(Parcel source) {
            String name = source.readString();
            String id = source.readString();
            if (name.equals(Copy.class.getName())) {
                return new Copy(id);
            } else if (name.equals(Existing.class.getName())) {
                return new Existing(id);
            } else if (name.equals(Edit.class.getName())) {
                return new Edit(id);
            } else if (name.equals(New.class.getName())) {
                return new New(id);
            }
            NtripClientTarget[] all = {Default.INSTANCE, Create.INSTANCE, Receiver.INSTANCE, Active.INSTANCE,
                    SavedProfile.INSTANCE, ClientProfile.INSTANCE};
            for (NtripClientTarget target : all) {
                if (target.getClass().getName().equals(name)) {
                    return target;
                }
            }
            throw new IllegalArgumentException("Unknown NTRIP wizard target " + name);
        }

        @Override
        public NtripClientTarget[] newArray(int size) {
            return new NtripClientTarget[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Equality.areEqual(idOf(this), idOf((NtripClientTarget) other));
    }

    @Override
    public int hashCode() {
        String id = idOf(this);
        return getClass().hashCode() * 31 + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = idOf(this);
        return getClass().getSimpleName() + (id != null ? "(" + id + ")" : "");
    }

    /** A profile that is not saved yet. */
    public abstract static class NewProfile extends NtripClientTarget {
    }

    public static class Default extends NewProfile {
        public static final Default INSTANCE = new Default();
        public static final Creator<NtripClientTarget> CREATOR = NtripClientTarget.CREATOR;
    }

    public static final class Create extends Default {
        public static final Create INSTANCE = new Create();
        public static final Creator<NtripClientTarget> CREATOR = NtripClientTarget.CREATOR;
    }

    public static class Existing extends NewProfile {
        public final String id;
        public final String profileId;
        public static final Creator<NtripClientTarget> CREATOR = NtripClientTarget.CREATOR;

        public Existing(String id) {
            this.id = id;
            this.profileId = id;
        }
    }

    public static final class Copy extends Existing {
        public static final Creator<NtripClientTarget> CREATOR = NtripClientTarget.CREATOR;

        public Copy(String profileId) {
            super(profileId);
        }
    }

    /** A saved profile edited (the wizard is titled with its name). */
    public static class New extends SavedProfile {
        public final String id;
        public final String profileId;
        public static final Creator<NtripClientTarget> CREATOR = NtripClientTarget.CREATOR;

        public New(String id) {
            this.id = id;
            this.profileId = id;
        }
    }

    public static final class Edit extends New {
        public static final Creator<NtripClientTarget> CREATOR = NtripClientTarget.CREATOR;

        public Edit(String profileId) {
            super(profileId);
        }
    }

    /** The receiver's NTRIP client settings as the wizard's form; saved, they make a new profile. */
    public static class Receiver extends Default {
        public static final Receiver INSTANCE = new Receiver();
        public static final Creator<NtripClientTarget> CREATOR = NtripClientTarget.CREATOR;
    }

    public static final class Active extends Receiver {
        public static final Active INSTANCE = new Active();
        public static final Creator<NtripClientTarget> CREATOR = NtripClientTarget.CREATOR;
    }

    public static class SavedProfile extends NtripClientTarget {
        public static final SavedProfile INSTANCE = new SavedProfile();
        public static final Creator<NtripClientTarget> CREATOR = NtripClientTarget.CREATOR;
    }

    public static final class ClientProfile extends SavedProfile {
        public static final ClientProfile INSTANCE = new ClientProfile();
        public static final Creator<NtripClientTarget> CREATOR = NtripClientTarget.CREATOR;
    }

    /** The receiver's NTRIP client channel shows the client's settings (its active row's edit). */
    public static final class Target {
        public static final NtripClientTarget DEFAULT = Active.INSTANCE;
    }
}
