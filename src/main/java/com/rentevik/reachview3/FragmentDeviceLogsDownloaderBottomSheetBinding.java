/*
 * Holds the views of the device log download sheet, which has two panels: a download panel with a
 * message, progress bar and close icon, and an error panel with an image, error text and its own
 * close icon. The constructor only stores references, and getRoot returns the enclosing
 * FrameLayout. Callers switch between the panels through the two ConstraintLayout fields.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds fragment_device_logs_downloader_bottom_sheet (ViewBinder looks the views up).
 */
public final class FragmentDeviceLogsDownloaderBottomSheetBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView closeDownloadLayout;

    public final ImageView closeErrorLayout;

    /**
     * The panel holding message, progressBar and closeDownloadLayout.
     */
    public final ConstraintLayout downloadLayout;

    public final ImageView errorImage;

    /**
     * The panel holding errorImage, errorMessage and closeErrorLayout.
     */
    public final ConstraintLayout errorLayout;

    public final TextView errorMessage;

    public final TextView message;

    public final ProgressBar progressBar;

    /**
     * Stores the views by position; the two ImageView close buttons and the two ConstraintLayout
     * panels share types, so their order must match the layout.
     */
    public FragmentDeviceLogsDownloaderBottomSheetBinding(FrameLayout root,
            ImageView closeDownloadLayout, ImageView closeErrorLayout,
            ConstraintLayout downloadLayout, ImageView errorImage, ConstraintLayout errorLayout,
            TextView errorMessage, TextView message, ProgressBar progressBar) {
        this.root = root;
        this.closeDownloadLayout = closeDownloadLayout;
        this.closeErrorLayout = closeErrorLayout;
        this.downloadLayout = downloadLayout;
        this.errorImage = errorImage;
        this.errorLayout = errorLayout;
        this.errorMessage = errorMessage;
        this.message = message;
        this.progressBar = progressBar;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
