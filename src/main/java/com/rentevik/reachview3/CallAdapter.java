package com.rentevik.reachview3;

import java.lang.reflect.Type;

/**
 * Retrofit's CallAdapter as the app's copy implements it: the body type a call is converted to,
 * and the call turned into what the service method returns.
 */
public interface CallAdapter<R, T> {
    Type responseType();

    T adapt(Call2<R> call);
}
