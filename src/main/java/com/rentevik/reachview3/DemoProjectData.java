package com.rentevik.reachview3;

/**
 * Where the demo project's point grid starts (its north-west corner): the same place the simulated
 * receiver reports by default (JsonLocationRequest.DEFAULT_LOCATION), so the demo points lie
 * around the simulated rover.
 */
public final class DemoProjectData {
    public static final LlhPosition basePosition = new LlhPosition(48.693186, 9.185625, 207.0);

    private DemoProjectData() {
    }
}
