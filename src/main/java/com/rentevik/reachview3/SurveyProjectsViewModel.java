package com.rentevik.reachview3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * A project card of the project list as its open tap (SurveyProjectClickListener) sees it: what
 * opening a project does, and the check that runs first. ProjectViewHolder is the card.
 */
public abstract class SurveyProjectsViewModel extends RecyclerView.ViewHolder {
    public final GeoidFileCache gridCache;
    public final CrsSelector crsSelector;
    /** Holds the open-project callback while the grid download it waits for runs. */
    public final ActionBus<Function0<Unit>> pendingOpen;
    public final Consumer1<String, Unit> onProjectClick;
    public final Function4<NamePair, NamePair, NamePair, ActionType, Unit> onGridsMissing;

    public SurveyProjectsViewModel(View root, GeoidFileCache gridCache, CrsSelector crsSelector,
            ActionBus<Function0<Unit>> pendingOpen, Consumer1<String, Unit> onProjectClick,
            Function4<NamePair, NamePair, NamePair, ActionType, Unit> onGridsMissing) {
        super(root);
        this.gridCache = gridCache;
        this.crsSelector = crsSelector;
        this.pendingOpen = pendingOpen;
        this.onProjectClick = onProjectClick;
        this.onGridsMissing = onGridsMissing;
    }

    /**
     * Runs action for the project at once when the grid files of its coordinate systems are
     * stored; else offers their download and keeps action until it completes.
     */
    public static void runForProject(SurveyProjectsViewModel card, SurveyProject project, Function0<?> action) {
        NamePair target = project.getTargetAuthority();
        NamePair vertical = project.getTargetVerticalAuthority();
        NamePair source = project.getSourceAuthority();
        boolean missing = false;
        try {
            CoordinateSystem system = card.crsSelector.resolveCompoundCrs(target, vertical);
            missing = system != null && card.gridCache.needsGeoid(system, null);
        } catch (RuntimeException e) {
            Logger2.INSTANCE.error(e);
        }
        if (!missing) {
            action.invoke();
            return;
        }
        card.pendingOpen.accept(() -> {
            action.invoke();
            return Unit.INSTANCE;
        });
        card.onGridsMissing.invoke(target, vertical, source,
                vertical != null ? ActionType.COMPOUNDABLE_CRS : ActionType.PROJECTED_CRS);
    }
}
