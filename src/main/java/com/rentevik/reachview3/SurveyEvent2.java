/*
 * Closed set of survey import events. Each final subclass carries one text or SurveyPoint value
 * and is built through the marker constructor, whose argument is ignored.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

public abstract class SurveyEvent2 implements ImportEvent {
    public SurveyEvent2() {}

    public SurveyEvent2(DefaultConstructorMarker marker) {}

    public static final class ResetEvent extends SurveyEvent2 {
        public final String value;

        /**
         * The no-argument reset carries an empty string, not null.
         */
        public ResetEvent() {
            super(null);
            value = "";
        }

        public ResetEvent(String value) {
            super(null);
            this.value = value;
        }

        // Default-argument form: bit 1 of the mask selects the empty value
        public ResetEvent(String value, int mask) {
            super(null);
            this.value = (mask & 1) != 0 ? "" : null;
        }
    }

    public static final class SearchEvent extends SurveyEvent2 {
        public final String value;

        public SearchEvent(String value) {
            super(null);
            this.value = value;
        }
    }

    public static final class PointSelectedEvent extends SurveyEvent2 {
        public final SurveyPoint point;

        public PointSelectedEvent(SurveyPoint point) {
            super(null);
            this.point = point;
        }
    }

    public static final class RenameEvent extends SurveyEvent2 {
        public final String value;

        public RenameEvent(String value) {
            super(null);
            this.value = value;
        }
    }
}
