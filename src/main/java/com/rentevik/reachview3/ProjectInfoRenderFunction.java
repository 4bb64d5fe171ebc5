/*
 * Function object bound to a ProjectInfoBottomSheetFragment. Given a sheet state, it rebuilds the
 * fragment's project UI binder and the info-row click listener from the state's project. It
 * returns Unit to fit a one-argument function shape.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;
import kotlin.Unit;

public final class ProjectInfoRenderFunction extends FunctionReference implements Transform {
    public ProjectInfoRenderFunction(final ProjectInfoBottomSheetFragment fragment) {
        // The arity of 1, the fragment as bound receiver, and the name and JVM signature of its
        // render method identify which function this reference stands for.
        super(1, fragment, ProjectInfoBottomSheetFragment.class, "render", "render(Lcom/rentevik/reachview3/ui/survey/project/bottomsheets/projectinfo/mvi/SurveyProjectInfoBottomSheetState;)V", 0);
    }

    @Override
    public Object invoke(final Object o) {
        final SurveyProjectInfoBottomSheetState state = (SurveyProjectInfoBottomSheetState) o;
        final ProjectInfoBottomSheetFragment receiver = (ProjectInfoBottomSheetFragment) this.receiver;
        SurveyProject project = state.project;
        // A null project leaves the previous binder and click listener in place.
        if (project != null) {
            receiver.ui = new SurveyProjectBinder(
                    receiver.getBinding(),
                    (CrsSelector) receiver.storeDelegate.getValue(),
                    project
            );

            receiver.getBinding().infoRow.setOnClickListener(new ProjectInfoClickListener(project, receiver));
        }
        return Unit.INSTANCE;
    }
}
