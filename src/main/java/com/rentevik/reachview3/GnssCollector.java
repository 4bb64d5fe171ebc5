package com.rentevik.reachview3;

/**
 * The collector's lost-solution warning (CollectorDataHandler): update() is called for collector
 * data that CollectorFilter passed and holds the warning back from then on, so it is given once;
 * RESULT is the warning, no solution. Named only by CollectorDataHandler.
 */
public class GnssCollector extends CollectorMonitor {
    public static final SolutionStatus RESULT = SolutionStatus.NO_SOLUTION;

    public void update() {
        suppressed.set(true);
    }
}
