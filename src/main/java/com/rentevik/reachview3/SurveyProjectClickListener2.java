/*
 * Click handler on a point-info sheet that opens a coordinate-system info dialog for a survey
 * project's target horizontal and vertical authorities. It prepares the host, then passes
 * CollectionUtils.runAction an action that builds the fragment when invoked.
 */
package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.survey.SurveyProject;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SurveyProjectClickListener2 implements View.OnClickListener {
    public final SurveyProject project;
    public final PointInfoBottomSheetFragment host;

    @Override
    public final void onClick(View view) {
        CollectionUtils.prepareHost(host);

        final class AuthorityDialogAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Project values are read when the action runs, not at click time, since the
                // action reads the listener's project field.
                CoordinateSystemInfoFragment fragment =
                        CoordinateSystemInfoFragment.Companion.newInstance(
                                project.getTargetAuthorityName(),
                                project.getTargetAuthorityCode(),
                                project.getTargetVerticalAuthorityName(),
                                project.getTargetVerticalAuthorityCode()
                        );

                // The tag is the class's simple name, "CoordinateSystemInfoFragment".
                fragment.P0(host.z(), CoordinateSystemInfoFragment.class.getSimpleName());

                return Unit.INSTANCE;
            }

            public AuthorityDialogAction() {
                super(0);
            }
        }

        CollectionUtils.runAction(host, new AuthorityDialogAction());
    }

    public SurveyProjectClickListener2(SurveyProject project, PointInfoBottomSheetFragment host) {
        this.project = project;
        this.host = host;
    }
}
