package com.rentevik.reachview3;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The project info sheet's export button: opens the export sheet for the project.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final ProjectInfoBottomSheetFragment fragment;

    public CloseClickListener(ProjectInfoBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CollectionUtils.clearFragmentFocus(fragment);
        // The sheet is built inside the action, so nothing is created when the state is saved.
        CollectionUtils.runIfNotStateSaved(fragment, new Function0<Object>() {
            @Override
            public Object invoke() {
                ExporterBottomSheetFragment.Companion.newInstance(fragment.projectId)
                        .show(fragment.getParentFragmentManager(), ExporterBottomSheetFragment.class.getSimpleName());
                return UnitValue.INSTANCE;
            }
        });
    }
}
