/*
 * Defines the ImportEvent result types: DefaultResult, which carries three NamePair values and an
 * ActionType, and two stateless singletons, EmptyResultA and EmptyResultC. Every subclass calls
 * the pb3 constructor with null, and that constructor ignores its argument.
 */
package com.rentevik.reachview3;

public abstract class SealedResult implements ImportEvent {

    public SealedResult() {}

    public SealedResult(pb3 marker) {}

    /**
     * Result holding three name pairs and an action type, all public and final.
     */
    public static final class DefaultResult extends SealedResult {

        public final NamePair first;

        public final NamePair second;

        public final NamePair third;

        public final ActionType type;

        public DefaultResult(
                NamePair first,
                NamePair second,
                NamePair third,
                ActionType type) {
            super(null);
            this.first = first;
            this.second = second;
            this.third = third;
            this.type = type;
        }

        public DefaultResult(
                NamePair first,
                NamePair second,
                NamePair third,
                ActionType type, int mask) {
            super(null);
            int firstMask = mask & 1;
            int secondMask = mask & 2;
            int thirdMask = mask & 4;
            int typeMask = mask & 8;
            this.first = null;
            this.second = null;
            this.third = null;
            this.type = null;
        }

        /**
         * The no-argument form passes mask 15, which sets all four bits tested by the mask
         * constructor.
         */
        public DefaultResult() {
            this(null, null, null, null, 15);
        }

    }

    // region EmptyResultA singleton

    public static final class EmptyResultA extends SealedResult {
        public static final EmptyResultA INSTANCE;

        public EmptyResultA() {
            super(null);
        }

        // Singleton

        static {
            // Created once during class initialization, which the JVM runs a single time, so every
            // user shares this instance.
            INSTANCE = new EmptyResultA();
        }
    }

    // endregion

    // region EmptyResultC singleton

    public static final class EmptyResultC extends SealedResult {
        public static final EmptyResultC INSTANCE;

        public EmptyResultC() {
            super(null);
        }

        // Singleton

        static {
            INSTANCE = new EmptyResultC();
        }
    }

    // endregion
}
