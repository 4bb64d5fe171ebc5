/*
 * Builds a fresh popup menu, anchored to the tapped view, on every tap. Each item hands the
 * project id to the holder's matching callback.
 */
package com.rentevik.reachview3;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.rentevik.reachview3.entities.survey.SurveyProject;

/**
 * The options menu of a project card: import points, export points (only when the project has
 * some) and move the project to the bin.
 */
public final class ProjectOptionsClickListener implements View.OnClickListener {
    public final View anchor;
    public final boolean noPoints;
    public final String projectId;
    public final ProjectViewHolder holder;
    public final SurveyProject project;

    public ProjectOptionsClickListener(View anchor, boolean noPoints, String projectId, ProjectViewHolder holder,
            SurveyProject project) {
        this.anchor = anchor;
        this.noPoints = noPoints;
        this.projectId = projectId;
        this.holder = holder;
        this.project = project;
    }

    @Override
    public void onClick(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.inflate(R.menu.project_options_menu);
        // Export stays visible but cannot be chosen for a project without points.
        menu.getMenu().findItem(R.id.exportPoints).setEnabled(!noPoints);
        // Returning true marks the three known items as handled.
        menu.setOnMenuItemClickListener((MenuItem item) -> {
            int id = item.getItemId();
            if (id == R.id.importPoints) {
                holder.onImport.invoke(projectId);
            } else if (id == R.id.exportPoints) {
                holder.onExport.invoke(projectId);
            } else if (id == R.id.deleteProject) {
                holder.onDelete.invoke(projectId);
            } else {
                // Items other than the three known ones are reported as not handled.
                return false;
            }
            return true;
        });
        menu.show();
    }
}
