/*
 * Renders a system-report state onto its fragment. An Idle status with a report updates the
 * generate button, result area, icon, progress and option clickability. A Disconnected status
 * locks the options and shows a connection-lost message. Every call then syncs the two radio
 * options and the button text to the display mode. The fragment's generating flag is written here
 * and drives the icon's enabled state and tint, the progress view and the option rows, while
 * started is consumed by the mode step.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus;
import com.rentevik.reachview3.entities.device.report.FullSystemReportState;
import com.google.android.material.snackbar.Snackbar;
import kotlin.Unit;

public final class SystemReportRenderFunction extends FunctionReference implements Transform {

    @Override
    public Object apply(Object o) {
        DeviceConnectState p1 = (DeviceConnectState) o;
        SystemReportFragment2 fragment = (SystemReportFragment2) this.receiver;
        if (fragment == null)
            throw null;
        DeviceSettingsScreenStatus status = p1.status;
        FullSystemReportState report;
        // An Idle status with no report changes nothing before the mode step.
        if (status instanceof DeviceSettingsScreenStatus.Idle) {
            report = p1.reportState;
            if (report != null) {
                boolean failed = report instanceof FullSystemReportState.Failed;
                // Only InProgress, Downloading and GenerationComplete count as generating; Failed,
                // DownloadComplete and any other report leave the controls usable.
                fragment.generating = report instanceof FullSystemReportState.InProgress
                        || report instanceof FullSystemReportState.Downloading
                        || report instanceof FullSystemReportState.GenerationComplete;
                SystemReportBinding binding = fragment.getBinding();
                binding.generateButton.setVisibility(failed ? View.VISIBLE : View.GONE);
                binding.resultContainer.setVisibility(!failed ? View.VISIBLE : View.GONE);
                ImageButton iconButton = binding.iconButton;
                iconButton.setEnabled(!fragment.generating);
                Drawable drawable = iconButton.getDrawable();
                Context context = fragment.getContext();
                // The icon is tinted muted while generating and black otherwise.
                int color = R.color.colorBlack;
                if (fragment.generating) {
                    color = R.color.colorBlackMuted;
                }
                drawable.setTint(ContextCompat.getColor(context, color));
                binding.progressView.setVisibility(fragment.generating ? View.VISIBLE : View.GONE);
                binding.simpleOption.rootView.setClickable(!fragment.generating);
                binding.fullOption.rootView.setClickable(!fragment.generating);
                // The common visibility settings above run first, so each specific report below
                // can override them; DownloadComplete hides the result container that the
                // not-failed path just showed.
                if (report instanceof FullSystemReportState.InProgress) {
                    fragment.updateProgress(R.string.device_settings_system_report_generating_progress,
                            ((FullSystemReportState.InProgress) report).progress);
                } else if (report instanceof FullSystemReportState.Downloading) {
                    fragment.updateProgress(R.string.device_settings_system_report_downloading_progress,
                            ((FullSystemReportState.Downloading) report).progress);
                } else if (failed) {
                    // Failed and DownloadComplete both push a Unit through stateRelay before their
                    // own work.
                    fragment.stateRelay.accept(Unit.INSTANCE);
                    Snackbar.make(fragment.getBinding().anchorView, R.string.device_settings_system_report_generating_failed, Snackbar.LENGTH_SHORT).show();
                } else if (report instanceof FullSystemReportState.DownloadComplete) {
                    ViewUtils.hide(fragment.getBinding().resultContainer);
                    fragment.getBinding().generateButton.setVisibility(View.VISIBLE);
                    Uri uri = ((FullSystemReportState.DownloadComplete) report).uri;
                    fragment.stateRelay.accept(Unit.INSTANCE);
                    // systemReportService is read through getValue and cast to FileSaver, which
                    // saves the downloaded uri.
                    FileSaver fileSaver = (FileSaver) fragment.systemReportService.getValue();
                    fileSaver.save(uri);
                }
            }


        } else if (status instanceof DeviceSettingsScreenStatus.Disconnected) {
            // Disconnected clears generating and shows the generate button disabled. The
            // connection-lost snackbar is indefinite and is not stored, so this function does not
            // dismiss it later.
            SystemReportBinding binding = fragment.getBinding();
            binding.fullOption.rootView.setClickable(false);
            binding.simpleOption.rootView.setClickable(false);
            ViewUtils.hide(binding.progressView);
            ImageButton iconButton = binding.iconButton;
            iconButton.setEnabled(true);
            Drawable drawable = iconButton.getDrawable();
            Context context = fragment.getContext();
            drawable.setTint(ContextCompat.getColor(context, R.color.colorBlack));
            fragment.generating = false;
            binding.resultContainer.setVisibility(View.GONE);
            View generateButton = binding.generateButton;
            generateButton.setEnabled(false);
            generateButton.setVisibility(View.VISIBLE);
            Snackbar.make(binding.anchorView, R.string.device_connection_lost_message, Snackbar.LENGTH_INDEFINITE).show();
        }
        DisplayMode mode = p1.mode;
        SystemReportBinding binding = fragment.getBinding();
        // Ordinal 0 selects the full option and its button text, and ordinal 1 the simple one; any
        // other ordinal leaves the radios and text untouched.
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                fragment.setButtonChecked(binding.fullOption.radioButton, false, fragment.started);
                fragment.setButtonChecked(binding.simpleOption.radioButton, true, fragment.started);
                binding.generateButton.setText(R.string.system_report_simple_generate);
            }
        } else {
            fragment.setButtonChecked(binding.fullOption.radioButton, true, fragment.started);
            fragment.setButtonChecked(binding.simpleOption.radioButton, false, fragment.started);
            binding.generateButton.setText(R.string.system_report_full_generate);
        }
        // Clearing started after use means a true value reaches setButtonChecked on only one
        // render until something sets it again.
        fragment.started = false;
        return Unit.INSTANCE;
    }

    public SystemReportRenderFunction(SystemReportFragment2 fragment) {
        // Binds this object as the one-argument render method of the given fragment, which apply
        // reads back as receiver.
        super(1, fragment, SystemReportFragment2.class, "render",
                "render(Lcom/rentevik/reachview3/ui/receivers/systemreport/mvi/SystemReportState;)V", 0);
    }
}
