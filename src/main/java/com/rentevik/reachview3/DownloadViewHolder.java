package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

/**
 * The views of the grid download sheet the message formatter fills: the title and message, the
 * progress views and the download button.
 */
public final class DownloadViewHolder {
    public final View root;
    public final View progress;
    public final View spinner;
    public final View button;
    public final TextView title;
    public final TextView message;

    public DownloadViewHolder(FragmentGridDownloadBottomSheetBinding binding) {
        this.root = binding.root;
        this.progress = binding.progressGroup;
        this.spinner = binding.progressBarContainer;
        this.button = binding.download;
        this.title = binding.title;
        this.message = binding.message;
    }
}
