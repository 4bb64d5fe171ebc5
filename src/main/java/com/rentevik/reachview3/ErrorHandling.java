package com.rentevik.reachview3;

import io.reactivex.exceptions.Exceptions;

/**
 * Rethrows the errors that must never be caught (VirtualMachineError, ThreadDeath, LinkageError).
 */
public final class ErrorHandling {
    private ErrorHandling() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
