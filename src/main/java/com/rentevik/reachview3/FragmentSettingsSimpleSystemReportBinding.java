/*
 * Holds the views of a system-report screen under a CoordinatorLayout root. bind finds a back
 * button, a copy action, the report text and a nested loading block by id under the given view,
 * and builds the nested binding from that last view. If any lookup fails it throws, naming the
 * first id that was not found.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds fragment_settings_simple_system_report.
 */
public final class FragmentSettingsSimpleSystemReportBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final ImageButton backArrow;

    public final TextView actionCopy;

    public final TextView report;

    public final LoadingProcessBinding loadingProcess;

    public FragmentSettingsSimpleSystemReportBinding(CoordinatorLayout root, ImageButton backArrow,
            TextView actionCopy, TextView report, LoadingProcessBinding loadingProcess) {
        this.root = root;
        this.backArrow = backArrow;
        this.actionCopy = actionCopy;
        this.report = report;
        this.loadingProcess = loadingProcess;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Looks the views up by id in field order; the first one missing stops the bind and is named
     * in the exception.
     */
    public static FragmentSettingsSimpleSystemReportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.backArrow;
            ImageButton backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.actionCopy;
            TextView actionCopy = rootView.findViewById(id);
            if (actionCopy == null) {
                break missingId;
            }
            id = R.id.report;
            TextView report = rootView.findViewById(id);
            if (report == null) {
                break missingId;
            }
            id = R.id.loadingProcess;
            // Only the presence of the nested layout is checked here; checking its children is
            // left to LoadingProcessBinding.bind.
            View loadingProcessView = rootView.findViewById(id);
            if (loadingProcessView == null) {
                break missingId;
            }
            LoadingProcessBinding loadingProcess = LoadingProcessBinding.bind(loadingProcessView);
            // The cast assumes the passed view is the CoordinatorLayout root; a different root
            // type throws ClassCastException.
            return new FragmentSettingsSimpleSystemReportBinding((CoordinatorLayout) rootView,
                    backArrow, actionCopy, report, loadingProcess);
        }
        // id holds the last id tried, which is the one whose lookup returned null; for example, if
        // report is absent, the message names report and loadingProcess is never looked up.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
