package com.rentevik.reachview3;

public interface SystemReportService {

    /**
     * Identity encoding asks the server not to compress the report.
     */
    @RequestHeaders("Accept-Encoding: identity")
    @GetRequest("/full_system_report")
    @NoBody
    ActionResult<ConfigurationSnapshotBase> getFullSystemReport();
}
