/*
 * Retrofit service declaring a single GET of the full system report.
 */
package com.rentevik.reachview3;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Streaming;

public interface SystemReportService {

    @Headers("Accept-Encoding: identity")
    @GET("/full_system_report")
    @Streaming
    ActionResult<ConfigurationSnapshotBase> getFullSystemReport();
}
