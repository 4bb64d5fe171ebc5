/*
 * Renders each FileCacheState onto the sheet's binding, and saves a finished file through the
 * sheet's repository.
 */
package com.rentevik.reachview3;

import android.view.View;

import java.io.File;

/**
 * Shows the log download: progress while it runs, the error of a failed one, and where a finished
 * log was kept.
 */
public final class DeviceLogsStateHandler extends LambdaBase implements Consumer1 {
    public final DeviceLogsDownloaderBottomSheet sheet;

    public DeviceLogsStateHandler(DeviceLogsDownloaderBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object apply(Object value) {
        FileCacheState state = (FileCacheState) value;
        // States that arrive while the sheet has no view change nothing.
        if (sheet.getView() == null) {
            return UnitValue.INSTANCE;
        }
        FragmentDeviceLogsDownloaderBottomSheetBinding binding = sheet.getViewBinding();
        // An error wins over a file: with both set, the error layout shows and nothing is saved.
        boolean failed = state.error != null;
        binding.downloadLayout.setVisibility(failed ? View.GONE : View.VISIBLE);
        binding.errorLayout.setVisibility(failed ? View.VISIBLE : View.GONE);
        // Progress follows loading alone, so it can show alongside either layout.
        binding.progressBar.setVisibility(state.loading ? View.VISIBLE : View.GONE);
        if (failed) {
            binding.errorMessage.setText(sheet.getString(R.string.device_logs_download_failed, sheet.fileName));
        } else if (state.file != null) {
            // save runs again for every state that carries the file, each time copying it over the
            // kept copy. A null result shows the failure text instead of the path.
            File kept = ((DeviceLogsRepository) sheet.repositoryLazy.getValue()).save(state.file);
            binding.message.setText(kept != null ? sheet.getString(R.string.device_logs_saved, kept.getPath())
                    : sheet.getString(R.string.device_logs_download_failed, sheet.fileName));
        } else {
            binding.message.setText(sheet.getString(R.string.device_logs_downloading, sheet.fileName));
        }
        return UnitValue.INSTANCE;
    }
}
