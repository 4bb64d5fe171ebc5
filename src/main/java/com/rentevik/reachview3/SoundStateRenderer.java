/*
 * On each state, writes the sound section into the switch, the seek bar and the value text, works
 * out which controls are enabled, and replaces any snackbar with one that matches the status.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.configuration.Configuration;

import kotlin.Unit;

/**
 * Renders a SoundSettingsState on the sound settings screen: the switch and the volume from the
 * sound section, the controls locked while a request runs, in night mode (the receiver is silent
 * then, so the hint shows) or without a connection, and a snackbar for errors.
 */
public final class SoundStateRenderer implements Transform<Object, Unit> {
    public final SoundSettingsFragment fragment;

    public SoundStateRenderer(SoundSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object o) {
        // The cast is unchecked, so anything other than a SoundSettingsState throws
        // ClassCastException.
        SoundSettingsState state = (SoundSettingsState) o;
        SoundSettingsBinding binding = fragment.getBinding();
        DeviceSettingsScreenStatus status = state.screenStatus;
        Configuration.Sound sound = state.soundsConfiguration;
        // With no sound section loaded, the switch and volume keep whatever they last showed.
        if (sound != null) {
            fragment.bindSwitchRow(binding, !sound.isMuted);
            fragment.setVolumeProgress(sound.volume);
            binding.soundVolumeValue.setText(String.valueOf(sound.volume));
        }
        binding.nightModeGroup.setVisibility(state.nightModeEnabled ? View.VISIBLE : View.GONE);
        boolean idle = status instanceof DeviceSettingsScreenStatus.Idle;
        boolean switchEnabled = idle && sound != null && !state.nightModeEnabled;
        // Example: idle, sound muted, night mode off gives the switch enabled and the volume
        // disabled. The short-circuit in switchEnabled ensures sound is not null when isMuted is
        // read here.
        boolean volumeEnabled = switchEnabled && !sound.isMuted;
        binding.soundSwitch.setEnabled(switchEnabled);
        binding.soundSwitchItem.setClickable(switchEnabled);
        binding.soundSwitchSkimView.setVisibility(switchEnabled ? View.GONE : View.VISIBLE);
        binding.soundSeekBar.setEnabled(volumeEnabled);
        binding.soundSeekBarSkimView.setVisibility(volumeEnabled ? View.GONE : View.VISIBLE);
        binding.soundVolumeSkimView.setVisibility(volumeEnabled ? View.GONE : View.VISIBLE);
        // Back stays possible unless a request is running.
        fragment.updateSoundEnabled(!(status instanceof DeviceSettingsScreenStatus.Loading));
        // The old snackbar is dismissed on every render, so the indefinite connection-lost message
        // goes away as soon as another state is rendered.
        if (fragment.snackbar != null) {
            fragment.snackbar.dismiss();
            fragment.snackbar = null;
        }
        // An Error whose isMessageShown is false shows no snackbar.
        if (status instanceof DeviceSettingsScreenStatus.Error && ((DeviceSettingsScreenStatus.Error) status).isMessageShown) {
            // With a sound section loaded, the failure reads as a failed apply; otherwise it reads
            // as a failed request.
            int message = sound != null ? R.string.configuration_apply_error : R.string.configuration_request_failed;
            fragment.snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG);
            fragment.snackbar.show();
        } else if (status instanceof DeviceSettingsScreenStatus.Disconnected) {
            fragment.snackbar = Snackbar.make(binding.root, R.string.device_connection_lost_message, Snackbar.LENGTH_INDEFINITE);
            fragment.snackbar.show();
        }
        return Unit.INSTANCE;
    }
}
