package com.rentevik.reachview3;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * A file on the receiver, read as it comes.
 */
public interface FileApi {
    @Streaming
    @GET
    ActionResult<ResponseBody> download(@Url String url);
}
