/*
 * Starts a survey export when an Export action arrives while the next state's exporter status is
 * Ready. It returns an ActionResult built from a SurveyExportTask holding this effect, the Ready
 * event, the project and the templates. The work is subscribed on the IO scheduler and observed on
 * the main scheduler, and any other action or status yields null.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyProject;

import java.util.List;

public final class SurveyLoadEffect implements Reducer {

  public final Transform<Event, ExportOutput> mapper;

  @Override
  public ActionResult reduce(State prevState, State nextState, Action2 inputAction) {
    SurveyProjectExporterBottomSheetState state = (SurveyProjectExporterBottomSheetState)nextState;
    ExporterAction action = (ExporterAction)inputAction;

    // The Ready check reads nextState, not prevState.
    if (action instanceof ExporterAction.Export && state.exporterStatus instanceof ExporterStatus.Ready) {
      SurveyProject project = ((ExporterAction.Export)action).project;
      List templates = ((ExporterAction.Export)action).templates;
      Event event = ((ExporterStatus.Ready)state.exporterStatus).event;
      return ActionResult.from(new SurveyExportTask<>(this, event, project, templates))
          .subscribeOn(IoScheduler.DEFAULT)
          .observeOn(UiSchedulers.main());
    }
    else {
      return null;
    }
  }

  public SurveyLoadEffect(Transform<? super Event, ? extends ExportOutput> mapper) {

    // The unchecked cast stores the wildcard-typed transform under one concrete type.
    this.mapper = (Transform<Event, ExportOutput>) mapper;
  }
}
