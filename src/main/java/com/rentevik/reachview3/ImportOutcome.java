package com.rentevik.reachview3;

/**
 * How an import ended: the number of points saved, or the error that stopped it.
 */
public abstract class ImportOutcome {

    public static final class Success extends ImportOutcome {
        public final int count;

        public Success(int count) {
            this.count = count;
        }
    }

    public static final class Failure extends ImportOutcome {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
