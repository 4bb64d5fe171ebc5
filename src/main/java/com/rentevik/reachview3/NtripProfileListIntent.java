package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;

import java.util.List;

/**
 * What the NTRIP profile list sends to its view model. The view model takes each intent as its
 * action; the handlers answer with the result actions at the end (loaded profiles, the receiver's
 * profile, status changes, an applied profile).
 */
public abstract class NtripProfileListIntent implements ImportEvent, Action2 {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /** The screen's mode: Manage from the Profile tab, Select from the receiver's NTRIP client. */
    public static final class Init extends NtripProfileListIntent {
        public final NtripClientEditMode mode;

        public Init(NtripClientEditMode mode) {
            this.mode = mode;
        }
    }

    public static final class Load extends NtripProfileListIntent {
        public static final Load INSTANCE = new Load();
    }

    public static final class AddProfile extends NtripProfileListIntent {
        public static final AddProfile INSTANCE = new AddProfile();
    }

    public static final class OpenWizard extends NtripProfileListIntent {
        public final NtripClientTarget target;
        public final NtripClientEditMode mode;

        public OpenWizard(NtripClientTarget target, NtripClientEditMode mode) {
            this.target = target;
            this.mode = mode;
        }
    }

    /** A profile chosen to be the receiver's NTRIP client (select mode). */
    public static final class Select extends NtripProfileListIntent {
        public final NTRIPProfile profile;

        public Select(NTRIPProfile profile) {
            this.profile = profile;
        }
    }

    /** Confirmed in the delete dialog. */
    public static final class Delete extends NtripProfileListIntent {
        public final NTRIPProfile profile;

        public Delete(NTRIPProfile profile) {
            this.profile = profile;
        }
    }

    public static final class Back extends NtripProfileListIntent {
        public static final Back INSTANCE = new Back();
    }

    public static final class ProfilesLoaded extends NtripProfileListIntent {
        public final List<NTRIPProfile> profiles;

        public ProfilesLoaded(List<NTRIPProfile> profiles) {
            this.profiles = profiles;
        }
    }

    /** The NTRIP client set on the receiver as a profile, or null when it uses none. */
    public static final class DeviceProfileLoaded extends NtripProfileListIntent {
        public final NTRIPProfile profile;

        public DeviceProfileLoaded(NTRIPProfile profile) {
            this.profile = profile;
        }
    }

    public static final class StatusChanged extends NtripProfileListIntent {
        public final DeviceSettingsScreenStatus status;

        public StatusChanged(DeviceSettingsScreenStatus status) {
            this.status = status;
        }
    }

    /** The receiver took the selected profile. */
    public static final class Applied extends NtripProfileListIntent {
        public static final Applied INSTANCE = new Applied();
    }
}
