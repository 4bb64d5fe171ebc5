package com.rentevik.reachview3

import android.net.Uri
import android.util.Log

/**
 * Where the export sheet stands: Initial while the project loads, Ready to write the chosen
 * format (Event.Empty is CSV), Exporting, Exported with the file's shareable URI, or Error.
 */
sealed class ExporterStatus {
    object Initial : ExporterStatus()

    object Idle : ExporterStatus()

    class Ready(@JvmField val event: Event) : ExporterStatus()

    class Exporting(@JvmField val event: Event) : ExporterStatus()

    class Exported(@JvmField val uri: Uri, @JvmField val format: Event) : ExporterStatus()

    object Error : ExporterStatus()
}

/**
 * The copy the exporter's actions make of the sheet state; an error message goes to the log, as
 * the sheet shows only its error layout.
 */
internal fun SurveyProjectExporterBottomSheetState.copy(
    projectId: String? = this.projectId,
    exporterStatus: ExporterStatus? = this.exporterStatus,
    errorMessage: String? = null
): SurveyProjectExporterBottomSheetState {
    if (errorMessage != null) {
        Log.w("Exporter", "Export failed: $errorMessage")
    }
    return SurveyProjectExporterBottomSheetState(projectId, exporterStatus)
}
