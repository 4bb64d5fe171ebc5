package com.rentevik.reachview3;

import android.view.View;

/**
 * Draws the grid download sheet from its store's state: the files to download with the Download
 * button, the progress while downloading, the kind of failure with Try again, and closes the sheet
 * once every file is stored (announcing it on "EventBusGridDownloadCompleted").
 */
public final class RenderFunction extends Lambda implements Transform {
    public final GridDownloadBottomSheet sheet;

    public RenderFunction(GridDownloadBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    /**
     * The store's states come on the thread that applied the action (the download's), so drawing
     * is handed to the main thread.
     */
    @Override
    public Object apply(final Object value) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> apply(value));
            return UnitValue.INSTANCE;
        }
        if (sheet.getView() == null) {
            return UnitValue.INSTANCE;
        }
        GridDownloadState state = (GridDownloadState) value;
        sheet.state = state.status;
        if (state.completed) {
            // Tells the screen that asked for the files (the project list opens the project).
            ((EventChannel2) sheet.eventBus.getValue()).emit(kotlin.Unit.INSTANCE);
            sheet.Q0();
            return UnitValue.INSTANCE;
        }
        FragmentGridDownloadBottomSheetBinding binding = sheet.getViewBinding();
        CrsDownloadMessageFormatter formatter = sheet.messageFormatter;
        binding.statusError.setVisibility(View.GONE);
        binding.tryAgain.setVisibility(View.GONE);
        binding.message.setVisibility(View.VISIBLE);
        binding.title.setText(formatter.buildDownloadTitle(state.geoids, state.grids));
        binding.message.setText(formatter.buildDownloadMessage(state.geoids, state.grids, state.epsgCode));
        if (state.status instanceof ResultState.SuccessState) {
            formatter.showError(((ResultState.SuccessState) state.status).data);
            binding.statusError.setVisibility(View.VISIBLE);
            binding.tryAgain.setVisibility(View.VISIBLE);
        } else if (state.status instanceof ResultState.IdleState) {
            binding.progressGroup.setVisibility(View.GONE);
            binding.progressBarContainer.setVisibility(View.GONE);
            binding.download.setVisibility(View.VISIBLE);
        } else {
            binding.download.setVisibility(View.GONE);
            binding.progressGroup.setVisibility(View.VISIBLE);
            binding.progressBarContainer.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(state.progress.progress);
            binding.progressStatus.setText(state.progress.progress + " %");
        }
        return UnitValue.INSTANCE;
    }
}
