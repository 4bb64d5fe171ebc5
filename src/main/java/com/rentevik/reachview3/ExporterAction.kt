/*
 * Reducer actions for the survey project exporter sheet. Each returns a copy of the state with a
 * new exporter status, except Unchanged, which returns the state itself. The expected order is
 * Export (Ready, with the project id and format), then Running (Exporting, with a progress event),
 * then Completed (Exported) or Failed (Error, with a message). Reset goes back to Idle.
 */
package com.rentevik.reachview3

import android.net.Uri

internal sealed class ExporterAction : ReducerEffect<SurveyProjectExporterBottomSheetState>, Action2 {
    /** Exports the project's points with the given columns; the sheet is then ready to write the format. */
    internal class Export(@JvmField val project: com.rentevik.reachview3.entities.survey.SurveyProject, @JvmField val templates: List<String>, private val format: Event) : ExporterAction() {
        override fun reduce(state: SurveyProjectExporterBottomSheetState): SurveyProjectExporterBottomSheetState {
            return state.copy(projectId = project.id, exporterStatus = ExporterStatus.Ready(format))
        }
    }

    internal object Unchanged : ExporterAction() {
        override fun reduce(state: SurveyProjectExporterBottomSheetState): SurveyProjectExporterBottomSheetState {
            return state
        }
    }

    internal class Running(private val progress: Event) : ExporterAction() {
        override fun reduce(state: SurveyProjectExporterBottomSheetState): SurveyProjectExporterBottomSheetState {
            // Each Running action replaces the previous progress event.
            return state.copy(exporterStatus = ExporterStatus.Exporting(progress))
        }
    }

    internal class Failed(private val message: String) : ExporterAction() {
        override fun reduce(state: SurveyProjectExporterBottomSheetState): SurveyProjectExporterBottomSheetState {
            // The message stays in the state after Reset, which changes only the status.
            return state.copy(
                errorMessage = message,
                exporterStatus = ExporterStatus.Error,
            )
        }
    }

    internal class Completed(private val outputUri: Uri) : ExporterAction() {
        override fun reduce(state: SurveyProjectExporterBottomSheetState): SurveyProjectExporterBottomSheetState {
            val previousState = state.exporterStatus
            // Completed must follow Running: any other status fails this cast with
            // ClassCastException. The Running event is carried into Exported.
            val event = (previousState as ExporterStatus.Exporting).event
            return state.copy(exporterStatus = ExporterStatus.Exported(outputUri, event))
        }
    }

    internal object Reset : ExporterAction() {
        override fun reduce(state: SurveyProjectExporterBottomSheetState): SurveyProjectExporterBottomSheetState {
            return state.copy(exporterStatus = ExporterStatus.Idle)
        }
    }
}
