/*
 * reduce wraps an action in a ReducerEffect, and next turns the current SurveyProjectWizardState
 * into a new one. Each handled action copies every field except the ones it changes. Unhandled
 * actions give back the same state, and typeOf derives the CRS type from the target system.
 */
package com.rentevik.reachview3;

/**
 * What each project wizard action does to the wizard's state.
 */
public final class ProjectWizardReducer {

    /**
     * The returned effect holds the action and runs next only when it is applied, so the result
     * depends on whichever state it is given.
     */
    public ReducerEffect<SurveyProjectWizardState> reduce(final Action2 action) {
        return new ReducerEffect<SurveyProjectWizardState>() {
            @Override
            public SurveyProjectWizardState reduce(SurveyProjectWizardState s) {
                return next(s, action);
            }
        };
    }

    static SurveyProjectWizardState next(SurveyProjectWizardState s, Action2 action) {
        // The counted projects arrive here, and loading is switched off.
        if (action instanceof WizardAction.LastUsedCounted) {
            return new SurveyProjectWizardState(false, ((WizardAction.LastUsedCounted) action).count, s.sourceCRS, s.targetCRS,
                    s.verticalCRS, s.crsType, s.targetCRSIsCompound, s.isGridDownloaderShouldBeShown);
        } else if (action instanceof WizardAction.SourceCrsChanged) {
            // Only the source system changes; crsType and the compound flag follow the target
            // alone.
            return new SurveyProjectWizardState(s.isLoading, s.projectsCount, ((WizardAction.SourceCrsChanged) action).crs,
                    s.targetCRS, s.verticalCRS, s.crsType, s.targetCRSIsCompound, s.isGridDownloaderShouldBeShown);
        } else if (action instanceof WizardAction.TargetCrsChanged) {
            // A new target recomputes both derived fields; for example, a CompoundCrsResolver
            // gives COMPOUND_CRS and true. The vertical system is kept as it was.
            CoordinateSystem target = ((WizardAction.TargetCrsChanged) action).crs;
            return new SurveyProjectWizardState(s.isLoading, s.projectsCount, s.sourceCRS, target, s.verticalCRS,
                    typeOf(target), target instanceof CompoundCrsResolver, s.isGridDownloaderShouldBeShown);
        } else if (action instanceof WizardAction.VerticalCrsChanged) {
            return new SurveyProjectWizardState(s.isLoading, s.projectsCount, s.sourceCRS, s.targetCRS,
                    ((WizardAction.VerticalCrsChanged) action).crs, s.crsType, s.targetCRSIsCompound, s.isGridDownloaderShouldBeShown);
        } else if (action instanceof WizardAction.CreateProject) {
            // Loading stays on until CrsSelected, NameRefused or LastUsedCounted clears it.
            return new SurveyProjectWizardState(true, s.projectsCount, s.sourceCRS, s.targetCRS, s.verticalCRS, s.crsType,
                    s.targetCRSIsCompound, s.isGridDownloaderShouldBeShown);
        } else if (action instanceof WizardAction.ConfirmationRequested || action instanceof WizardAction.GridRequired) {
            // The grid download sheet asks to download what the chosen systems need.
            return new SurveyProjectWizardState(s.isLoading, s.projectsCount, s.sourceCRS, s.targetCRS, s.verticalCRS,
                    action instanceof WizardAction.GridRequired ? ((WizardAction.GridRequired) action).type : s.crsType,
                    s.targetCRSIsCompound, true);
        } else if (action instanceof WizardAction.ProjectCreated) {
            // ProjectCreated hides the grid download sheet but leaves loading as it was.
            return new SurveyProjectWizardState(s.isLoading, s.projectsCount, s.sourceCRS, s.targetCRS, s.verticalCRS, s.crsType,
                    s.targetCRSIsCompound, false);
        } else if (action instanceof WizardAction.CrsSelected || action instanceof WizardAction.NameRefused) {
            // A refused name or a finished CRS selection ends loading; everything else is kept.
            return new SurveyProjectWizardState(false, s.projectsCount, s.sourceCRS, s.targetCRS, s.verticalCRS, s.crsType,
                    s.targetCRSIsCompound, s.isGridDownloaderShouldBeShown);
        }
        // Returning the same instance means this action changes nothing.
        return s;
    }

    /**
     * Order matters: a system that is both compound and horizontal gets COMPOUND_CRS. A null or
     * unmatched system falls through to null, because instanceof is false for null.
     */
    static ActionType typeOf(CoordinateSystem crs) {
        if (crs instanceof CompoundCrsResolver) {
            return ActionType.COMPOUND_CRS;
        } else if (crs instanceof ProjectedSpatialReference) {
            return ActionType.PROJECTED_CRS;
        }
        return crs instanceof HorizontalCrs ? ActionType.COMPOUNDABLE_CRS : null;
    }
}
