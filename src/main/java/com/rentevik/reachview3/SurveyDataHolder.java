/*
 * Keeps the given survey-data holder; the importer argument is accepted but not stored.
 */
package com.rentevik.reachview3;

public class SurveyDataHolder {
    public final Holder<SurveyData> dataHolder;

    public SurveyDataHolder(ImportSourceMarker importer, Holder<SurveyData> activity) {
        this.dataHolder = activity;
    }
}
