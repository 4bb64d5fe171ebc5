/*
 * Holds the report screen's views as final fields set once by the constructor, so readers take
 * them straight from the fields; the two report options share the same row binding type.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The views of the system report screen that SystemReportRenderFunction reads;
 * FragmentDeviceSettingsSystemReportBinding extends it, so SystemReportFragment2.getBinding()
 * serves both.
 */
public class SystemReportBinding {
    public final View anchorView;

    public final ReportItemBinding simpleOption;

    public final ReportItemBinding fullOption;

    public final TextView generateButton;

    public final ImageButton iconButton;

    public final View progressView;

    public final View resultContainer;

    /**
     * Values are stored exactly as passed, with no lookup or null check here; whoever builds the
     * binding supplies the views.
     */
    public SystemReportBinding(View anchorView, ReportItemBinding simpleOption,
            ReportItemBinding fullOption, TextView generateButton, ImageButton iconButton,
            View progressView, View resultContainer) {
        this.anchorView = anchorView;
        this.simpleOption = simpleOption;
        this.fullOption = fullOption;
        this.generateButton = generateButton;
        this.iconButton = iconButton;
        this.progressView = progressView;
        this.resultContainer = resultContainer;
    }
}
