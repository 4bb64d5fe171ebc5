/*
 * Defines the actions of the device settings screen as subclasses of one abstract Action2
 * implementation. The payload-free actions (ReloadAction, RefreshAction, CancelAction) each expose
 * a shared INSTANCE, and the others carry their data in final fields. Every subclass calls the
 * ConstructorMarker constructor with null, and that constructor does the same as the no-argument
 * one.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;

import java.util.List;

public abstract class DeviceSettingsAction2 implements Action2 {
    public DeviceSettingsAction2() {
    }

    /**
     * The marker argument is never read, so null is accepted, as every subclass here passes it.
     */
    public DeviceSettingsAction2(final ConstructorMarker marker) {
    }

    public static final class StatusAction extends DeviceSettingsAction2 {
        public final DeviceSettingsScreenStatus status;
        public StatusAction(final DeviceSettingsScreenStatus status) {
            super(null);
            this.status = status;
        }
    }
    public static final class ReloadAction extends DeviceSettingsAction2 {
        /**
         * Reload, Refresh and Cancel carry no data and offer one shared INSTANCE. Their
         * constructors stay public, though, so other instances can exist, and a check by identity
         * against INSTANCE would miss them.
         */
        public static final ReloadAction INSTANCE = new ReloadAction();
        public ReloadAction() {
            super(null);
        }
    }
    public static final class RefreshAction extends DeviceSettingsAction2 {
        public static final RefreshAction INSTANCE = new RefreshAction();
        public RefreshAction() {
            super(null);
        }
    }
    public static final class ProfileAction extends DeviceSettingsAction2 {
        public final String query;
        public ProfileAction(final String query) {
            super(null);
            this.query = query;
        }
    }
    /**
     * Pairs an NtripClientTarget named result with an NtripClientEditMode named source.
     */
    public static final class SaveAction extends DeviceSettingsAction2 {
        public final NtripClientTarget result;
        public final NtripClientEditMode source;
        public SaveAction(final NtripClientTarget result, final NtripClientEditMode source) {
            super(null);
            this.result = result;
            this.source = source;
        }
    }
    public static final class SelectAction extends DeviceSettingsAction2 {
        public final NtripClientEditMode state;
        public SelectAction(final NtripClientEditMode state) {
            super(null);
            this.state = state;
        }
    }
    public static final class EditAction extends DeviceSettingsAction2 {
        public final NTRIPProfile profile;
        public final List<NTRIPProfile> profiles;
        /**
         * The profiles list is stored by reference, so later changes to the caller's list show
         * through. The cast only narrows the wildcard type and checks nothing at run time.
         */
        public EditAction(final NTRIPProfile profile, final List<? extends NTRIPProfile> profiles) {
            super(null);
            this.profile = profile;
            this.profiles = (List<NTRIPProfile>) profiles;
        }
    }
    public static final class DeleteAction extends DeviceSettingsAction2 {
        public final NTRIPProfile selectedProfile;
        public DeleteAction(final NTRIPProfile selectedProfile) {
            super(null);
            this.selectedProfile = selectedProfile;
        }
    }
    public static final class CancelAction extends DeviceSettingsAction2 {
        public static final CancelAction INSTANCE = new CancelAction();
        public CancelAction() {
            super(null);
        }
    }
}
