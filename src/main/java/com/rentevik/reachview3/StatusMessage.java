package com.rentevik.reachview3;

/**
 * A message about the receiver's solution (SolutionStatusMapper): a warning of its SolutionStatus
 * (no solution, no fix).
 */
public abstract class StatusMessage {

    public static final class Warning extends StatusMessage {
        public final SolutionStatus type;

        public Warning(SolutionStatus type) {
            this.type = type;
        }
    }
}
