package com.rentevik.reachview3;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableSource;

/**
 * Loads the CRS list again one second after it failed (for example while the GDAL data is still
 * being copied at start).
 */
public final class RetryHandler implements Mapper<xz2<Throwable>, ObservableSource<?>> {
    public static final RetryHandler INSTANCE = new RetryHandler();

    @Override
    public ObservableSource<?> apply(xz2<Throwable> errors) {
        return io.reactivex.Observable.wrap((io.reactivex.ObservableSource<Throwable>) errors).delay(1L, TimeUnit.SECONDS);
    }
}
