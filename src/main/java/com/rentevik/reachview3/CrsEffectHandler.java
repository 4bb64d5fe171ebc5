/*
 * Turns survey-project wizard actions into follow-up actions and side effects on the CRS relays.
 * The third argument of reduce is the action that picks the branch, and the second is read as the
 * current wizard state. Init seeds the selector from the last used CRS and returns a merged stream
 * of relay-driven actions. CreateProject builds a SurveyProject, asking for confirmation first
 * when a grid is needed. ProjectCreated logs analytics. CRS changes may request a grid, and Reset
 * or Dismissed push defaults back onto the relays.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import com.rentevik.reachview3.entities.survey.LastUsedCRS;
import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.Arrays;

public final class CrsEffectHandler implements Reducer {

    public final CrsSelector crsManager;

    public final GeoidFileCache projectManager;

    public final MessageSink analytics;

    /**
     * Source CRS choices. Reset and Dismissed push DEFAULT here.
     */
    public final ActionBus<NamePair> sourceCrsRelay;

    /**
     * Vertical CRS choices, each paired with a flag. getVerticalCrs treats a true flag as no
     * vertical CRS.
     */
    public final ActionBus<Pair2<Loadable<NamePair>, Boolean>> verticalCrsRelay;

    public final ActionBus<NamePair> targetCrsRelay;

    /**
     * After a grid confirmation request, only the first value emitted here completes project
     * creation.
     */
    public final EventChannel2<CoordinateSystem> resultRelay;

    public CrsEffectHandler(CrsSelector crsManager, GeoidFileCache projectManager, MessageSink analytics, ActionBus<NamePair> sourceCrsRelay, ActionBus<Pair2<Loadable<NamePair>, Boolean>> verticalCrsRelay, ActionBus<NamePair> targetCrsRelay, EventChannel2<CoordinateSystem> resultRelay) {
        this.crsManager = crsManager;
        this.projectManager = projectManager;
        this.analytics = analytics;
        this.sourceCrsRelay = sourceCrsRelay;
        this.verticalCrsRelay = verticalCrsRelay;
        this.targetCrsRelay = targetCrsRelay;
        this.resultRelay = resultRelay;
    }

    @Override
    public ActionResult reduce(State state, State action, Action2 oldState) {
        SurveyProjectWizardState state2 = (SurveyProjectWizardState) state;
        SurveyProjectWizardState action2 = (SurveyProjectWizardState) action;
        WizardAction state3 = (WizardAction) oldState;
        ActionResult active = null;
        if (state3 instanceof WizardAction.Init) {
            // orNull yields null when nothing is stored under this key, and then the selector is
            // left untouched.
            LastUsedCRS lastCRS = (LastUsedCRS) LastUsedCrsKeyType.INSTANCE.get("last used CRS").orNull();
            if (lastCRS != null) {
                CrsSelector crsSelector = this.crsManager;
                Loadable verticalAuthority = CollectionUtils.toOptional(lastCRS.getTargetVerticalAuthority());
                ActionBus verticalRelay = crsSelector.verticalAuthority;
                NamePair chosen = crsSelector.getSelectedCode().getValue();
                // The stored vertical authority is pushed only when the selector's current code is
                // null, NONE or DEFAULT, so an explicit selection is not overwritten. The target
                // authority is set in every case.
                if (chosen == null || chosen == NoneSystem.NONE || chosen == DefaultCrs.DEFAULT) {
                    verticalRelay.onNext(new Pair2<>(verticalAuthority, Boolean.FALSE));
                }
                this.crsManager.setTargetAuthority(lastCRS.getTargetAuthority());
            }
            // Each relay's stream is mapped into wizard actions, and the three are merged into one
            // result.
            return CollectionUtils.merge(CollectionSizeKt.asList(new ActionResult[]{this.sourceCrsRelay.map(new SourceCrsMapper<>(this)).map(new FunctionMapper(SourceCrsActionFactory.INSTANCE)), this.verticalCrsRelay.map(new VerticalCrsMapper<>(this)), this.targetCrsRelay.map(new TargetCrsMapper<>(this)).map(new FunctionMapper(TargetCrsActionFactory.INSTANCE))}));
        } else if (state3 instanceof WizardAction.CreateProject) {
            WizardAction.CreateProject createAction = (WizardAction.CreateProject) state3;
            String projectName = createAction.projectName;
            String targetCrsName = CollectionUtils.normalize(createAction.targetCrsName);
            String sourceCrsName = CollectionUtils.normalize(createAction.sourceCrsName);
            CoordinateSystem coordinateSystem = action2.targetCRS;
            NamePair targetAuthority;
            String targetCrsNameForCreation;
            // If the target CRS, its authority or its code is null, the fallback code is used. For
            // example, a null targetCRS gives code "4326" and, below, authority "EPSG".
            if (coordinateSystem == null || (targetAuthority = coordinateSystem.getAuthority()) == null || (targetCrsNameForCreation = targetAuthority.code) == null) {
                targetCrsNameForCreation = "4326";
            }
            CoordinateSystem coordinateSystem2 = action2.targetCRS;
            NamePair targetAuthority2;
            String targetHorizontalCrsAuthorityForCreation;
            if (coordinateSystem2 == null || (targetAuthority2 = coordinateSystem2.getAuthority()) == null || (targetHorizontalCrsAuthorityForCreation = targetAuthority2.authority) == null) {
                targetHorizontalCrsAuthorityForCreation = "EPSG";
            }
            NamePair verticalCrs = getVerticalCrs();
            // getVerticalCrs is null when no vertical CRS is active, so both vertical fields are
            // then null.
            String verticalCrsCodeForCreation = verticalCrs != null ? verticalCrs.code : null;
            NamePair verticalCrs2 = getVerticalCrs();
            String verticalCrsNameForCreation = verticalCrs2 != null ? verticalCrs2.authority : null;
            CoordinateSystem coordinateSystem3 = action2.sourceCRS;
            NamePair sourceAuthority;
            String sourceCrsCodeForCreation;
            if (coordinateSystem3 == null || (sourceAuthority = coordinateSystem3.getAuthority()) == null || (sourceCrsCodeForCreation = sourceAuthority.code) == null) {
                sourceCrsCodeForCreation = "4326";
            }
            CoordinateSystem coordinateSystem4 = action2.sourceCRS;
            NamePair sourceAuthority2;
            String sourceCrsAuthorityForCreation;
            if (coordinateSystem4 == null || (sourceAuthority2 = coordinateSystem4.getAuthority()) == null || (sourceCrsAuthorityForCreation = sourceAuthority2.authority) == null) {
                sourceCrsAuthorityForCreation = "EPSG";
            }
            // The authority and code arguments are, in order: source authority, source code,
            // target authority, target code, vertical authority, vertical code.
            SurveyProject createdProject = new SurveyProject(null, projectName, targetCrsName, sourceCrsName, null, null, false, sourceCrsAuthorityForCreation, sourceCrsCodeForCreation, targetHorizontalCrsAuthorityForCreation, targetCrsNameForCreation, verticalCrsNameForCreation, verticalCrsCodeForCreation, null, 8305, null);
            CoordinateSystem result = this.crsManager.createCoordinateSystem(createdProject.getTargetAuthority(), createdProject.getTargetVerticalAuthority());
            // Checks whether the created coordinate system together with the project's source
            // authority needs a grid.
            if (this.projectManager.needsGrid(result, CoordinateSystem.FACTORY.fromAuthority(createdProject.getSourceAuthority()))) {
                // ConfirmationRequested is emitted at once. The project is finished only from the
                // first resultRelay value, which is observed on the main thread.
                return CollectionUtils.merge(Arrays.asList(new ActionResult[]{ActionResult.just(WizardAction.ConfirmationRequested.INSTANCE), this.resultRelay.take(1L).observeOn(UiSchedulers.main()).map(new ProjectResultMapper<>(this, createdProject))}));
            }
            // No grid is needed, so the project is reported as created right away.
            active = ActionResult.just(new WizardAction.ProjectCreated(createdProject));
        } else if (state3 instanceof WizardAction.ProjectCreated) {
            MessageSink messageSink = this.analytics;
            SurveyProject project = ((WizardAction.ProjectCreated) state3).project;
            if (messageSink == null) {
                throw null;
            }
            Bundle bundle = new Bundle();
            messageSink.putCrs(bundle, "target_crs", new NamePair(project.getTargetAuthorityName(), project.getTargetAuthorityCode()));
            messageSink.putCrs(bundle, "source_crs", new NamePair(project.getSourceAuthorityName(), project.getSourceAuthorityCode()));
            NamePair vertical = null;
            // The vertical CRS is logged only when both its name and its code are present;
            // otherwise putCrs receives null.
            if (project.getTargetVerticalAuthorityName() != null && project.getTargetVerticalAuthorityCode() != null) {
                vertical = new NamePair(project.getTargetVerticalAuthorityName(), project.getTargetVerticalAuthorityCode());
            }
            messageSink.putCrs(bundle, "vertical_crs", vertical);
            messageSink.tracker.logEvent("create_project", bundle);
        } else if ((state3 instanceof WizardAction.TargetCrsChanged) || (state3 instanceof WizardAction.VerticalCrsChanged)) {
            CoordinateSystem coordinateSystem5 = action2.targetCRS;
            if (coordinateSystem5 != null) {
                NamePair targetAuthority = coordinateSystem5.getAuthority();
                if (targetAuthority != null) {
                    CrsSelector crsSelector = this.crsManager;
                    CoordinateSystem coordinateSystem6 = action2.verticalCRS;
                    // When there is no vertical CRS, the lookup gets a null vertical authority. A
                    // GridRequired action is emitted only if a missing grid is found.
                    ActionType missingGrid = crsSelector.getMissingGrid(crsSelector.findGrid(targetAuthority, coordinateSystem6 != null ? coordinateSystem6.getAuthority() : null));
                    if (missingGrid != null) {
                        active = ActionResult.just(new WizardAction.GridRequired(missingGrid));
                    }
                }
            }
        } else if ((state3 instanceof WizardAction.Reset) || (state3 instanceof WizardAction.Dismissed)) {
            ActionBus<NamePair> sourceCrsRelay = this.sourceCrsRelay;
            DefaultCrs companion = DefaultCrs.Companion;
            // Source and target go back to DEFAULT and vertical goes back to NONE with a false
            // flag, so all three relays start over.
            sourceCrsRelay.onNext(DefaultCrs.DEFAULT);
            ActionBus<NamePair> targetCrsRelay = this.targetCrsRelay;
            DefaultCrs companion2 = DefaultCrs.Companion;
            targetCrsRelay.onNext(DefaultCrs.DEFAULT);
            ActionBus<Pair2<Loadable<NamePair>, Boolean>> verticalCrsRelay = this.verticalCrsRelay;
            NoneOption noneOption = NoneOption.NONE;
            verticalCrsRelay.onNext(new Pair2<>(noneOption, Boolean.FALSE));
        }
        // Null when the branch produced no follow-up action, including ProjectCreated, Reset and
        // Dismissed.
        return active;
    }

    public final NamePair getVerticalCrs() {
        Pair2 value = this.verticalCrsRelay.getValue();
        if (value != null) {
            Loadable loadable = (Loadable) value.first;
            boolean booleanValue = ((Boolean) value.second).booleanValue();
            // A pair of (present X, false) yields X. A pair of (present X, true) yields null, and
            // so does an absent value.
            NamePair namePair = (NamePair) loadable.orNull();
            if (namePair != null && booleanValue) {
                namePair = null;
            }
            return namePair;
        }
        return null;
    }
}
