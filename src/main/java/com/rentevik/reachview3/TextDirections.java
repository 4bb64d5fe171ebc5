/*
 * Provides four text-direction heuristics for a range of a CharSequence. LTR and RTL always answer
 * their fixed default. FIRST_STRONG_LTR and FIRST_STRONG_RTL ask FirstStrongDetector for the first
 * character with a strong direction, and fall back to their default when none is found. isRtl
 * checks the range first, then maps an estimate of 0 to true and 1 to false.
 */
package com.rentevik.reachview3;

public final class TextDirections {
    public static final DirectionHeuristic FIRST_STRONG_LTR;
    public static final DirectionHeuristic FIRST_STRONG_RTL;
    public static final DirectionHeuristic LTR;
    public static final DirectionHeuristic RTL;

    static {
        LTR = new FixedDirectionHeuristic(null, false);
        RTL = new FixedDirectionHeuristic(null, true);
        FIRST_STRONG_LTR = new FixedDirectionHeuristic(FirstStrongDetector.INSTANCE, false);
        FIRST_STRONG_RTL = new FixedDirectionHeuristic(FirstStrongDetector.INSTANCE, true);
    }
    // Maps a Character directionality to 0 (left-to-right), 1 (right-to-left) or 2 (unknown).
    public static int directionalityToDirection(final int n) {
        int n2 = 0;
        // By the Character directionality constants, 0 (LEFT_TO_RIGHT) and 14 and 15
        // (left-to-right embedding and override) yield 1. 1 and 2 (RIGHT_TO_LEFT,
        // RIGHT_TO_LEFT_ARABIC) and 16 and 17 (right-to-left embedding and override) yield 0,
        // which isRtl reads as right-to-left. Every other class, such as digits or whitespace,
        // yields 2.
        switch (n) {
            case 16:
            case 17:
                n2 = 0;
                break;
            case 14:
            case 15:
                n2 = 1;
                break;
            case 0:
                n2 = 1;
                break;
            case 1:
            case 2:
                n2 = 0;
                break;
            default:
                n2 = 2;
                break;
        }
        return n2;
    }
    public static class FixedDirectionHeuristic extends HeuristicBase {
        public final boolean rtl;
        public FixedDirectionHeuristic(final DirectionalityEstimator directionalityEstimator, final boolean rtl) {
            super(directionalityEstimator);
            this.rtl = rtl;
        }

        @Override
        public boolean defaultDirection() {
            return this.rtl;
        }
    }

    public abstract static class HeuristicBase implements DirectionHeuristic {
        public final DirectionalityEstimator estimator;
        public HeuristicBase(final DirectionalityEstimator estimator) {
            this.estimator = estimator;
        }

        public boolean isRtl(final CharSequence charSequence, final int n, final int n2) {
            // n is the start and n2 the count, so start plus count must not exceed the length. For
            // a length of 5, start 2 with count 3 passes, and count 4 throws
            // IllegalArgumentException.
            if (n >= 0 && n2 >= 0 && charSequence.length() - n2 >= n) {
                final DirectionalityEstimator estimator = this.estimator;
                if (estimator == null) {
                    return this.defaultDirection();
                }
                switch (estimator.estimate(charSequence, n, n2)) {
                    default: {
                        return this.defaultDirection();
                    }
                    case 1: {
                        return false;
                    }
                    case 0: {
                        return true;
                    }
                }
            }
            throw new IllegalArgumentException();
        }

        public abstract boolean defaultDirection();
    }

    public interface DirectionalityEstimator {
        int estimate(final CharSequence p0, final int p1, final int p2);
    }

    public static class FirstStrongDetector implements DirectionalityEstimator {
        public static final FirstStrongDetector INSTANCE;

        static {
            INSTANCE = new FirstStrongDetector();
        }
        public FirstStrongDetector() {
        }

        public int estimate(final CharSequence charSequence, final int n, final int n2) {
            int directionalityToDirection = 2;
            // Scans from n up to n + n2 - 1 and stops at the first character that maps to 0 or 1.
            // Text with no such character, such as "123", stays at 2, and isRtl then uses the
            // default.
            for (int index = n + n2, i = n; i < index && directionalityToDirection == 2; ++i) {
                directionalityToDirection = TextDirections.directionalityToDirection(Character.getDirectionality(charSequence.charAt(i)));
            }
            return directionalityToDirection;
        }
    }
}
