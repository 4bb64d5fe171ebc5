/*
 * Closed set of reducer actions for editing a survey state. Each subclass turns an incoming
 * SurveyState into the one SurveyState.copy returns. The constructor's marker argument is unused
 * and always passed as null.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

public abstract class SurveyEditAction implements ReducerEffect<SurveyState> {

    public SurveyEditAction(ConstructorMarker marker) {
    }

    public static final class NoOpEdit extends SurveyEditAction {

        public static final NoOpEdit INSTANCE = new NoOpEdit();

        public NoOpEdit() {
            super((ConstructorMarker) null);
        }

        /**
         * Returns the same state instance, so applying this action changes nothing.
         */
        @Override
        public SurveyState reduce(SurveyState state) {
            return (SurveyState) state;
        }
    }

    public static final class SetNameEdit extends SurveyEditAction {

        public final String name;

        public SetNameEdit(String name) {
            super((ConstructorMarker) null);
            this.name = name;
        }

        @Override
        public SurveyState reduce(SurveyState state) {
            // Passes its name into the name slot of SurveyState.copy, with null and false in the
            // other slots and the trailing int 5 given as is.
            return SurveyState.copy((SurveyState) state, null, this.name, false, 5);
        }
    }

    public static final class SetPointEdit extends SurveyEditAction {

        public final SurveyPoint point;

        public SetPointEdit(SurveyPoint point) {
            super((ConstructorMarker) null);
            this.point = point;
        }

        @Override
        public SurveyState reduce(SurveyState state) {
            // Passes its point into the point slot of SurveyState.copy, with null and false in the
            // other slots and the trailing int 6.
            return SurveyState.copy((SurveyState) state, this.point, null, false, 6);
        }
    }

    public static final class SetFlagEdit extends SurveyEditAction {

        public final boolean flag;

        public SetFlagEdit(boolean flag) {
            super((ConstructorMarker) null);
            this.flag = flag;
        }

        @Override
        public SurveyState reduce(SurveyState state) {
            // Passes its flag into the boolean slot of SurveyState.copy, with nulls in the other
            // slots and the trailing int 3.
            return SurveyState.copy((SurveyState) state, null, null, this.flag, 3);
        }
    }

}
