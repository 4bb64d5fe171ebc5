/*
 * Binds NtripProfileWizardFragment.render as a one-argument Transform. apply casts its input to
 * NTRIPProfileWizardState, renders it onto the fragment, and returns UnitValue.INSTANCE. Rendering
 * branches on the state's status. Idle either shows an apply dialog or fills the form, Loading
 * shows progress and locks the action button, and Disconnected hides progress and shows a
 * connection-lost snackbar. The fragment's snackbar field is shared across calls: it is dismissed
 * and cleared when the status leaves Disconnected, and created at most once while the status stays
 * Disconnected.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.NTRIPProfile;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.google.android.material.snackbar.Snackbar;

public final class NTRIPProfileWizardRenderer extends BoundMethodReference implements Transform {
    public NTRIPProfileWizardRenderer(NtripProfileWizardFragment ntripProfileWizardFragment) {
        // Arguments are the arity 1, the bound receiver fragment, its class, and the bound
        // method's name and JVM signature.
        super(1, ntripProfileWizardFragment, NtripProfileWizardFragment.class, "render",
                "render(Lcom/rentevik/reachview3/ui/receivers/ntrip/wizard/mvi/NTRIPProfileWizardState;)V", 0);
    }

    @Override
    public Object apply(Object obj) {
        render((NTRIPProfileWizardState) obj);
        return UnitValue.INSTANCE;
    }

    public final void render(final NTRIPProfileWizardState state) {
        NtripProfileWizardFragment fragment = (NtripProfileWizardFragment) this.receiver;
        // throw null raises a NullPointerException when no receiver fragment is bound.
        if (fragment == null) {
            throw null;
        }
        // Any status other than Disconnected removes a leftover connection-lost snackbar, so it
        // does not stay on screen after the connection returns.
        if (!(state.status instanceof DeviceSettingsScreenStatus.Disconnected) && fragment.snackbar != null) {
            fragment.snackbar.dismiss();
            fragment.snackbar = null;
        }
        if (state.status instanceof DeviceSettingsScreenStatus.Idle) {
            final NtripProfileWizardBinding binding = fragment.getBinding();
            final NTRIPProfile profile = state.profile;
            final ProfileForm editedProfile = state.editedProfile;
            final Configuration.NTRIPClient ntripClient = state.ntripClient;
            String mountpoint = state.mountpoint;
            // A pending NTRIP client takes priority: a confirm dialog is shown and the form is not
            // touched during this render.
            if (ntripClient != null) {
                final NtripClientTarget wizardMode = fragment.wizardMode;
                DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(LayoutInflater.from(fragment.getContext()));
                // A new profile gets only a title with the message view removed; every other
                // wizard mode gets the edited-profile title and an explanatory message.
                if (wizardMode instanceof NtripClientTarget.NewProfile) {
                    dialogBinding.title.setText(fragment.getString(R.string.ntrip_apply_new_profile_dialog_title));
                    ViewVisibility.remove(dialogBinding.message);
                } else {
                    dialogBinding.title.setText(fragment.getString(R.string.ntrip_apply_edited_profile_dialog_title));
                    dialogBinding.message.setText(fragment.getString(R.string.ntrip_apply_edited_client_profile_dialog_message));
                }
                DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext(), R.style.NeutralDialogTheme);
                dialogBuilder.setView(dialogBinding.root);
                dialogBuilder.setNegativeButton(R.string.common_action_do_not_apply, new DoNotApplyClickListener(fragment));
                dialogBuilder.setPositiveButton(R.string.common_action_apply, new ApplyClickListener(fragment, ntripClient));
                DialogDismissListener dismissListener = new DialogDismissListener(fragment);
                // The dismiss listener is set directly on the builder params rather than through a
                // setter.
                dialogBuilder.params.dismissListener = dismissListener;
                dialogBuilder.show();
            } else {
                ViewVisibility.hide(binding.progressLayout.root);
                binding.actionButton.setEnabled(true);
                // A null or blank mountpoint leaves the current mountpoint field unchanged.
                boolean isBlankMountpoint = mountpoint == null || StringExtensionsKt.isBlank(mountpoint);
                if (!isBlankMountpoint) {
                    fragment.setMountpoint(binding, mountpoint);
                }
                if (profile != null) {
                    NtripClientTarget currentMode = fragment.wizardMode;
                    // 0 and 8 are View.VISIBLE and View.GONE; any other mode leaves the
                    // container's visibility as it was.
                    if (currentMode instanceof NtripClientTarget.SavedProfile) {
                        binding.profileNameContainer.setVisibility(0);
                        String profileName = profile.getProfileName();
                        if (profileName != null) {
                            binding.profileNameTitle.setText(profileName);
                        }
                    } else if (currentMode instanceof NtripClientTarget.ClientProfile) {
                        binding.profileNameContainer.setVisibility(8);
                    }
                    // Fields are filled from the stored profile only while nothing has been
                    // edited, so a later Idle state does not overwrite the user's input.
                    if (editedProfile == null) {
                        binding.addressInput.setText(profile.getAddress());
                        binding.profileNameInput.setText(profile.getProfileName());
                        binding.portInput.setText(String.valueOf(profile.getPort()));
                        binding.usernameInput.setText(profile.getUsername());
                        binding.passwordInput.setText(profile.getPassword());
                        binding.sendPositionSwitch.setChecked(profile.getSendPositionToBase());
                        ProfileListMode profileListMode = fragment.profileListMode;
                        // Manual input writes the mountpoint text directly, while other list modes
                        // go through setMountpoint like the top-level mountpoint.
                        if (profileListMode instanceof ProfileListMode.ManualInput) {
                            binding.mountpointInput.setText(profile.getMountPoint());
                        } else {
                            fragment.setMountpoint(binding, profile.getMountPoint());
                        }
                    }
                }
            }
        } else if (state.status instanceof DeviceSettingsScreenStatus.Loading) {
            NtripProfileWizardBinding loadingBinding = fragment.getBinding();
            ViewVisibility.show(loadingBinding.progressLayout.root);
            TextView textView = loadingBinding.statusText;
            // Loading marks the status text selected and enabled and disables the action button
            // until another status arrives.
            textView.setSelected(true);
            textView.setEnabled(true);
            loadingBinding.actionButton.setEnabled(false);
        } else if (state.status instanceof DeviceSettingsScreenStatus.Disconnected) {
            NtripProfileWizardBinding disconnectedBinding = fragment.getBinding();
            ViewVisibility.hide(disconnectedBinding.progressLayout.root);
            TextView statusText = disconnectedBinding.statusText;
            statusText.setSelected(false);
            statusText.setEnabled(false);
            disconnectedBinding.actionButton.setEnabled(true);
            // A new snackbar is made only if none exists or the old one is no longer shown or
            // queued, so repeated Disconnected renders do not stack messages; -2 is
            // Snackbar.LENGTH_INDEFINITE, so it stays up until dismissed.
            if (fragment.snackbar == null || !fragment.snackbar.isShownOrQueued()) {
                fragment.snackbar = Snackbar.make(disconnectedBinding.rootLayout, R.string.device_connection_lost_message, -2);
                fragment.snackbar.show();
            }
        }
    }
}
