package com.rentevik.reachview3;

/**
 * Ends a settings stream that failed: the error is logged and the stream completes, so the
 * holder keeps its defaults.
 */
public final class ErrorMapper implements Mapper {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public Object apply(Object error) {
        Logger2.root.error((Throwable) error);
        return io.reactivex.Observable.empty();
    }
}
