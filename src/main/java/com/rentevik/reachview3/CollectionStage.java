package com.rentevik.reachview3;

/**
 * The stage the collector reports with each update: Idle, Collecting at an epoch, or Settling at
 * an epoch (finalStep once the end is near).
 */
public abstract class CollectionStage {

    public static final class Idle extends CollectionStage {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Collecting extends CollectionStage {
        public final int epoch;

        public Collecting(int epoch) {
            this.epoch = epoch;
        }
    }

    public static final class Settling extends CollectionStage {
        public final int epoch;
        public final boolean finalStep;

        public Settling(int epoch, boolean finalStep) {
            this.epoch = epoch;
            this.finalStep = finalStep;
        }

        /** Bit 2 of mask leaves finalStep at its default, false. */
        public Settling(int epoch, boolean finalStep, int mask) {
            this(epoch, (mask & 2) == 0 && finalStep);
        }
    }
}
