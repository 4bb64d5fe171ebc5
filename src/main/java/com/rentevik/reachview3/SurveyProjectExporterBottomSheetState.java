/*
 * Immutable state of the project-exporter bottom sheet: the id of the project being exported and
 * the exporter's status. A fresh state has no project and the Initial status. copy and the mask
 * constructor both read bits 1 and 2, but with opposite meanings for the project id.
 */
package com.rentevik.reachview3;

public final class SurveyProjectExporterBottomSheetState implements State {
    public final String projectId;
    public final ExporterStatus exporterStatus;

    public SurveyProjectExporterBottomSheetState(String str, ExporterStatus exporterStatusValue) {
        this.projectId = str;
        this.exporterStatus = exporterStatusValue;
    }

    // Bit 1 keeps the source project id (otherwise the given one), bit 2 keeps the source status.
    public static SurveyProjectExporterBottomSheetState copy(SurveyProjectExporterBottomSheetState surveyProjectExporterBottomSheetState, String str, ExporterStatus exporterStatusValue, int i) {
        // For example, copy(s, "p2", x, 2) keeps s's status and takes "p2" as the project id.
        String str2 = (i & 1) != 0 ? surveyProjectExporterBottomSheetState.projectId : str;
        if ((i & 2) != 0) {
            exporterStatusValue = surveyProjectExporterBottomSheetState.exporterStatus;
        }
        if (surveyProjectExporterBottomSheetState != null) {
            return new SurveyProjectExporterBottomSheetState(str2, exporterStatusValue);
        }
        throw null;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SurveyProjectExporterBottomSheetState) {
                SurveyProjectExporterBottomSheetState surveyProjectExporterBottomSheetState = (SurveyProjectExporterBottomSheetState) obj;
                if (Equality2.areEqual(this.projectId, surveyProjectExporterBottomSheetState.projectId) && Equality2.areEqual(this.exporterStatus, surveyProjectExporterBottomSheetState.exporterStatus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.projectId;
        // A null field adds 0; a null project id with a status hashing to 5 gives 0*31 + 5 = 5.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ExporterStatus exporterStatusValue = this.exporterStatus;
        return hashCode + (exporterStatusValue != null ? exporterStatusValue.hashCode() : 0);
    }

    public String toString() {
        StringBuilder q = StringBuilders.builder("SurveyProjectExporterBottomSheetState(projectId=");
        q.append(this.projectId);
        q.append(", exporterStatus=");
        q.append(this.exporterStatus);
        q.append(")");
        return q.toString();
    }

    public SurveyProjectExporterBottomSheetState() {
        ExporterStatus.Initial exporterStatus = ExporterStatus.Initial.INSTANCE;
        this.projectId = null;
        this.exporterStatus = exporterStatus;
    }

    /**
     * Here bit 1 sets the project id to null instead of keeping a source value as it does in copy,
     * and bit 2 forces Initial; mask 3 matches the no-argument constructor.
     */
    public SurveyProjectExporterBottomSheetState(String str, ExporterStatus exporterStatusValue, int i) {
        ExporterStatus initialStatus = (i & 2) != 0 ? ExporterStatus.Initial.INSTANCE : exporterStatusValue;
        int projectIdFlag = i & 1;
        this.projectId = projectIdFlag != 0 ? null : str;
        this.exporterStatus = initialStatus;
    }
}
