package com.rentevik.reachview3;

/**
 * What an ErrorResult is made from: the HTTP response of a call (Retrofit's Response as the
 * adapter's Result takes it).
 */
public interface RequestCall<T> {
    boolean isSuccessful();
}
