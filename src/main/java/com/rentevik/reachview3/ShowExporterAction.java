/*
 * When invoked, shows the export bottom sheet for one project on the fragment manager reached
 * through fragment.r(), tagged with the sheet class's simple name, and returns Unit.
 */
package com.rentevik.reachview3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the CSV export sheet for a project.
 */
public final class ShowExporterAction extends Lambda implements Function0 {
    public final PresentedProjectsFragment fragment;
    public final String projectId;

    public ShowExporterAction(PresentedProjectsFragment fragment, String projectId) {
        super(0);
        this.fragment = fragment;
        this.projectId = projectId;
    }

    @Override
    public Object invoke() {
        ExporterBottomSheetFragment.Companion.newInstance(projectId)
                .show(fragment.r().manager, ExporterBottomSheetFragment.class.getSimpleName());
        return Unit.INSTANCE;
    }
}
