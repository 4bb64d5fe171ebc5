/*
 * Mutable holder of one value, which toString prints in brackets.
 */
package com.rentevik.reachview3;

public final class IdempotentCompletedResult {
    public Object value;

    @Override
    public String toString() {
        return "CompletedIdempotentResult[" + value + "]";
    }
}
