/*
 * Models a loading result as one of four states: idle, loading, failed with an optional error, and
 * succeeded with data. Idle and Loading have no fields and are shared through INSTANCE. Callers
 * tell the states apart by subtype.
 */
package com.rentevik.reachview3;

public abstract class ResultState {
    public ResultState(DefaultConstructorMarker marker) {
    }

    public static final class IdleState extends ResultState {
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class LoadingState extends ResultState {
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class FailureState extends ResultState {
        /**
         * May be null, both from the no-argument constructor and from the defaults-mask
         * constructor.
         */
        public final GridFullData error;

        public FailureState() {
            super(null);
            this.error = null;
        }

        public FailureState(GridFullData error) {
            super(null);
            this.error = error;
        }

        // Kotlin default-arguments constructor; the error is always left null
        public FailureState(GridFullData error, int defaultsMask) {
            super(null);
            this.error = null;
        }
    }

    public static final class SuccessState extends ResultState {
        public final SyncState data;

        public SuccessState(SyncState data) {
            super(null);
            this.data = data;
        }
    }
}
