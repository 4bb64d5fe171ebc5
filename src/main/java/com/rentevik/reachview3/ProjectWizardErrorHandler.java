package com.rentevik.reachview3;

import io.reactivex.ObservableSource;

/**
 * The project wizard's navigation: the wizard closes when the user leaves it and once the new
 * project is stored; its coordinate system rows open the CRS list. It lives in the Survey tab's
 * container.
 */
public final class ProjectWizardErrorHandler implements Reducer<WizardAction, State> {
    public final ErrorListViewModel navigator;

    public ProjectWizardErrorHandler(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ObservableSource<? extends WizardAction> reduce(State state, State newState, WizardAction action) {
        if (action instanceof WizardAction.Dismissed || action instanceof WizardAction.CrsSelected) {
            Handle screen = navigator.find(ScreenLayer.SURVEY);
            if (screen != null) {
                screen.close();
            }
        }
        if (action instanceof WizardAction.SelectCrsOf) {
            Handle screen = navigator.find(ScreenLayer.SURVEY);
            if (screen != null) {
                screen.router.navigateTo(new CoordinateSystemListScreen(((WizardAction.SelectCrsOf) action).target == CrsTarget.Vertical
                        ? SelectMode.CompoundPart.INSTANCE : SelectMode.CoordinateSystem.INSTANCE));
            }
        }
        return null;
    }
}
