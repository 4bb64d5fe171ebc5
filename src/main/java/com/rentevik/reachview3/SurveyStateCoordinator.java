package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

/**
 * The export sheet's view model: its state is the sheet state, each action is its own change of
 * that state, and the export effect writes the file once the sheet is ready for a format.
 */
public final class SurveyStateCoordinator extends ReducerBase {
    public final SurveyLoadEffect exportEffect;
    public final SurveyStateHolder stateHolder;

    public SurveyStateCoordinator(SurveyLoadEffect exportEffect, SurveyStateHolder stateHolder) {
        super(new SurveyProjectExporterBottomSheetState(), new ExporterEvent.Start(null));
        this.exportEffect = exportEffect;
        this.stateHolder = stateHolder;
    }

    @Override
    public Action2 toAction(ImportEvent event) {
        return stateHolder.toAction(event);
    }

    @Override
    public ReducerEffect reduce(Action2 action) {
        return (ExporterAction) action;
    }

    @Override
    public List<? extends Reducer> getMiddlewares() {
        return Collections.singletonList(exportEffect);
    }
}
