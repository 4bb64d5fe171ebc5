package com.rentevik.reachview3;

import android.view.View;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import kotlin.Unit;

/**
 * Opens the tapped project. When its coordinate systems still need grid files, the download is
 * offered first and the project opens once it completes.
 */
public final class ProjectCardClickListener implements View.OnClickListener {
    public final ProjectViewHolder holder;
    public final SurveyProject project;

    public ProjectCardClickListener(ProjectViewHolder holder, SurveyProject project) {
        this.holder = holder;
        this.project = project;
    }

    @Override
    public void onClick(View view) {
        final String id = project.getId();
        NamePair target = project.getTargetAuthority();
        NamePair vertical = project.getTargetVerticalAuthority();
        NamePair source = project.getSourceAuthority();
        boolean missing = false;
        try {
            CoordinateSystem system = holder.crsSelector.resolveCompoundCrs(target, vertical);
            missing = system != null && holder.gridCache.needsGeoid(system, null);
        } catch (RuntimeException e) {
            Logger2.INSTANCE.error(e);
        }
        if (!missing) {
            holder.onOpen.invoke(id);
            return;
        }
        holder.pendingOpen.accept(() -> {
            holder.onOpen.invoke(id);
            return Unit.INSTANCE;
        });
        holder.onGridsMissing.invoke(target, vertical, source,
                vertical != null ? ActionType.COMPOUNDABLE_CRS : ActionType.PROJECTED_CRS);
    }
}
