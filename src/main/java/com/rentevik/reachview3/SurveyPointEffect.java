package com.rentevik.reachview3;

import java.util.List;

/**
 * What a point list action does to the list's state: a result sets the number of points (an
 * Integer) or the points themselves (a List, which ends loading); errors and messages are logged
 * and leave the state as it is.
 */
public abstract class SurveyPointEffect implements ReducerEffect<SurveyPointListState> {

    public static final class None extends SurveyPointEffect {
        public static final None INSTANCE = new None();

        @Override
        public SurveyPointListState reduce(SurveyPointListState state) {
            return state;
        }
    }

    public static final class ReturnResult extends SurveyPointEffect {
        public final Object value;

        public ReturnResult(Object value) {
            this.value = value;
        }

        @Override
        public SurveyPointListState reduce(SurveyPointListState state) {
            if (value instanceof Integer) {
                return SurveyPointListState.copy(state, false, (Integer) value, null, 5);
            }
            if (value instanceof List) {
                return SurveyPointListState.copy(state, false, null, (List) value, 2);
            }
            return state;
        }
    }

    public static final class ShowError extends SurveyPointEffect {
        public final Throwable value;

        public ShowError(Throwable value) {
            this.value = value;
        }

        @Override
        public SurveyPointListState reduce(SurveyPointListState state) {
            Logger2.root.error(value);
            return state;
        }
    }

    public static final class ShowMessage extends SurveyPointEffect {
        public final String value;

        public ShowMessage(String value) {
            this.value = value;
        }

        @Override
        public SurveyPointListState reduce(SurveyPointListState state) {
            Logger2.root.d(null, value);
            return state;
        }
    }
}
