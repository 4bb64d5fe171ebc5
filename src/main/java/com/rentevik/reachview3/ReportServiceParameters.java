package com.rentevik.reachview3;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * The parameters the report's FileSaver is made with: the activity hosting the system report
 * screen.
 */
public final class ReportServiceParameters implements Function0<DefinitionParameters> {
    public final SystemReportFragment2 fragment;

    public ReportServiceParameters(SystemReportFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public DefinitionParameters invoke() {
        return new DefinitionParameters(Collections.singletonList(fragment.v0()));
    }
}
