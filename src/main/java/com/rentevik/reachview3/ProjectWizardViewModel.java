/*
 * The screen's events pass through bind and then toAction. reduce hands each action to
 * ProjectWizardReducer, and getMiddlewares lists the four handlers. The handlers and the reducer
 * are injected, and the store starts from an empty SurveyProjectWizardState with the Idle intent.
 */
package com.rentevik.reachview3;

import java.util.Arrays;
import java.util.List;

/**
 * The project wizard's store: the screen's events become wizard actions; the reducer applies them
 * to the state, then the last-used-CRS handler (storing the project), the navigation, the CRS
 * handler (systems, grid check, the project, analytics) and the wizard's own effects run.
 */
public final class ProjectWizardViewModel extends ReducerBase {
    public final LastUsedCrsEffectHandler lastUsedCrsEffects;
    public final ProjectWizardErrorHandler navigation;
    public final CrsEffectHandler crsEffects;
    public final ProjectWizardEffectHandler effects;
    public final ProjectWizardReducer reducer;

    public ProjectWizardViewModel(LastUsedCrsEffectHandler lastUsedCrsEffects, ProjectWizardErrorHandler navigation,
            CrsEffectHandler crsEffects, ProjectWizardEffectHandler effects, ProjectWizardReducer reducer) {
        // The default state and Idle are passed to the base class before any events are bound.
        super(new SurveyProjectWizardState(), SurveyProjectWizardIntent.Idle.INSTANCE);
        this.lastUsedCrsEffects = lastUsedCrsEffects;
        this.navigation = navigation;
        this.crsEffects = crsEffects;
        this.effects = effects;
        this.reducer = reducer;
    }

    public final void bind(io.reactivex.Observable<? extends ImportEvent> events) {
        processIntents(events);
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        // Any event not matched below, Idle included, becomes Init, which the effect handler
        // answers with CountLastUsed.
        if (event instanceof SurveyProjectWizardIntent.Cancelled) {
            return WizardAction.Dismissed.INSTANCE;
        } else if (event instanceof SurveyProjectWizardIntent.Parsed) {
            // The Vertical target later opens the compound-part list, and any other target opens
            // the coordinate system list.
            return new WizardAction.SelectCrsOf(((SurveyProjectWizardIntent.Parsed) event).getTarget());
        } else if (event instanceof SurveyProjectWizardIntent.Failed) {
            SurveyProjectWizardIntent.Failed form = (SurveyProjectWizardIntent.Failed) event;
            // Save takes the name, then the description, then the author; this order differs from
            // its fields.
            return new ProjectWizardEffectHandler.Save(form.getProjectName(), form.getDescription(), form.getAuthor());
        }
        return WizardAction.Init.INSTANCE;
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        return reducer.reduce(action);
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        // A new list is built on each call.
        return Arrays.<Reducer>asList(lastUsedCrsEffects, navigation, crsEffects, effects);
    }
}
