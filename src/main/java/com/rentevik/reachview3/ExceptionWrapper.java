package com.rentevik.reachview3;

/**
 * Turns an error into one that can be thrown unchecked: an Error is thrown as it is, a
 * RuntimeException is returned as it is, any other error comes back wrapped in a RuntimeException.
 */
public final class ExceptionWrapper {
    private ExceptionWrapper() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        return io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
    }
}
