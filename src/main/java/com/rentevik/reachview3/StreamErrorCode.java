package com.rentevik.reachview3;

/**
 * OkHttp's HTTP/2 error codes as the push handling uses them: CANCEL resets a pushed stream.
 */
public enum StreamErrorCode {
    CANCEL
}
