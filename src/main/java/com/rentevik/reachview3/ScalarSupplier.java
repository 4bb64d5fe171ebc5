package com.rentevik.reachview3;

import java.util.concurrent.Callable;

/**
 * A stream whose only item (or none, when null) can be taken at once with call(), without
 * subscribing.
 */
public interface ScalarSupplier<T> extends Callable<T> {
    @Override
    T call();
}
