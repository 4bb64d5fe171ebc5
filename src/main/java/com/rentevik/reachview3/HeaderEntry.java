package com.rentevik.reachview3;

/**
 * One HTTP/2 header (OkHttp's Header) in the lists a PushStreamObserver is given; nothing reads
 * its parts here.
 */
public final class HeaderEntry {
}
