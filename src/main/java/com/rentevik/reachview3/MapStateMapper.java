/*
 * Reducer for the coordinate-system list screen. toAction translates wizard actions into list
 * actions. reduce maps each list action to an effect: loading a CRS type, applying an update, or
 * nothing. The two injected effect handlers are exposed as middlewares, so effects are handled
 * outside this class.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class MapStateMapper extends ReducerBase {
    public final CoordinateListEffects firstEffect;
    public final CrsMiddleEffects secondEffect;

    public MapStateMapper(CoordinateListEffects crsListEffects, CrsMiddleEffects crsMiddleEffects) {
        // The base class gets a default list state and a CRS-type action with a null type, which
        // serve as the starting point for this reducer.
        super(new CRSListState(null, null, false, null, 15), new SurveyProjectWizardAction.CrsTypeAction(null, 1));
        this.firstEffect = crsListEffects;
        this.secondEffect = crsMiddleEffects;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        ReducerEffect invoke;
        CrsListAction listAction = (CrsListAction) action;
        if (listAction instanceof CrsListAction.SelectCrsType) {
            invoke = new CrsListEffect.LoadCrsType(((CrsListAction.SelectCrsType) action).crsType);
        } else if (listAction instanceof CrsListAction.Update) {
            CrsListAction.Update update = (CrsListAction.Update) action;
            invoke = new CrsListEffect.ApplyUpdate(update.first, update.second);
        } else {
            // ProjectLoaded and Failed produce no effect here; any unknown list action subtype
            // throws.
            if (!(listAction instanceof CrsListAction.ProjectLoaded) && !(listAction instanceof CrsListAction.Failed)) {
                throw new NoWhenBranchMatchedException();
            }
            invoke = CrsListEffect.None.INSTANCE;
        }
        return invoke;
    }

    @Override
    public Action2 toAction(ImportEvent action) {
        CrsListAction invoke;
        SurveyProjectWizardAction surveyProjectWizardAction = (SurveyProjectWizardAction) action;
        if (surveyProjectWizardAction instanceof SurveyProjectWizardAction.CrsTypeAction) {
            invoke = new CrsListAction.SelectCrsType(((SurveyProjectWizardAction.CrsTypeAction) action).crsType);
        } else if (surveyProjectWizardAction instanceof SurveyProjectWizardAction.ProjectLoadedAction) {
            invoke = new CrsListAction.ProjectLoaded(((SurveyProjectWizardAction.ProjectLoadedAction) action).result);
        } else {
            if (!(surveyProjectWizardAction instanceof SurveyProjectWizardAction.ErrorAction)) {
                throw new NoWhenBranchMatchedException();
            }
            invoke = new CrsListAction.Failed(((SurveyProjectWizardAction.ErrorAction) action).error);
        }
        return invoke;
    }

    /**
     * The order is fixed: firstEffect, then secondEffect.
     */
    public List<Reducer<CrsListAction, CRSListState>> getMiddlewares() {
        return Arrays.asList(new Reducer[]{this.firstEffect, this.secondEffect});
    }
}
