package com.rentevik.reachview3;

/**
 * A failure inside the coroutines machinery itself.
 */
public final class FatalCoroutineError extends Error {
    public FatalCoroutineError(String message, Throwable cause) {
        super(message, cause);
    }
}
