package com.rentevik.reachview3;

/**
 * Where a collection stands: Running while the timer collects, Started, Finishing and Finished
 * while a pole measurement settles at its start and end (SurveyAction.Next steps through them).
 */
public abstract class CollectorPhase {

    public static final class Running extends CollectorPhase {
        public static final Running INSTANCE = new Running();
    }

    public static final class Started extends CollectorPhase {
        public static final Started INSTANCE = new Started();
    }

    public static final class Finishing extends CollectorPhase {
        public static final Finishing INSTANCE = new Finishing();
    }

    public static final class Finished extends CollectorPhase {
        public static final Finished INSTANCE = new Finished();
    }
}
