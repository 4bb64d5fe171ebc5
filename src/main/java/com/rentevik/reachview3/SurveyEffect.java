/*
 * Models each stakeout-sheet change as an object whose reduce builds a new MapState from the old
 * one, replacing only the fields it owns and copying the rest. MapState's constructor takes the
 * point name, next point name, previous point name and stakeout data, in that order.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.stakeout.StakeoutData;

/**
 * What a stakeout sheet action does to its MapState: a new target point (TextUpdate) drops the
 * old names until the point's own arrive; CodeInput is the point's name, PairInput the next and
 * previous points' names, StakeoutSelected the receiver's latest guidance.
 */
public abstract class SurveyEffect implements ReducerEffect<MapState> {

    public static final class NoEffect extends SurveyEffect {
        public static final NoEffect INSTANCE = new NoEffect();

        @Override
        public MapState reduce(MapState state) {
            // Returns the same object, not a copy, so an identity check sees no change.
            return state;
        }
    }

    public static final class TextUpdateEffect extends SurveyEffect {
        public final String value;

        public TextUpdateEffect(String value) {
            this.value = value;
        }

        @Override
        public MapState reduce(MapState state) {
            // All three names become null and only the guidance is kept: a state of A, B, C with
            // data d becomes null, null, null with d.
            return new MapState(null, null, null, state.stakeoutData);
        }
    }

    public static final class PairInputEffect extends SurveyEffect {
        public final String first;
        public final String second;

        public PairInputEffect(String first, String second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public MapState reduce(MapState state) {
            // first lands in nextPointName and second in previousPointName; the point's own name
            // and guidance stay.
            return new MapState(state.pointName, first, second, state.stakeoutData);
        }
    }

    public static final class StakeoutSelectedEffect extends SurveyEffect {
        public final StakeoutData value;

        public StakeoutSelectedEffect(StakeoutData value) {
            this.value = value;
        }

        @Override
        public MapState reduce(MapState state) {
            // Only the guidance is replaced, and a null value is stored as it is.
            return new MapState(state.pointName, state.nextPointName, state.previousPointName, value);
        }
    }

    public static final class CodeInputEffect extends SurveyEffect {
        public final String value;

        public CodeInputEffect(String value) {
            this.value = value;
        }

        @Override
        public MapState reduce(MapState state) {
            // Only the point name changes: a state of A, B, C with data d and value X becomes X,
            // B, C with d.
            return new MapState(value, state.nextPointName, state.previousPointName, state.stakeoutData);
        }
    }
}
