/*
 * Defines the collector store's actions as subclasses of one abstract type. The six steps carry no
 * data and each has a shared INSTANCE, while Message, Count and SelectProject carry one value each
 * and are built per use.
 */
package com.rentevik.reachview3;

/**
 * Actions of the survey (collector) store: the collector's own steps (Init, Start, Collect, Next,
 * Reset, Cancel), a message to show, the number of points loaded and the project chosen.
 */
public abstract class SurveyAction implements Action2 {

    /**
     * Carries no data, so the shared INSTANCE can serve every dispatch of this step.
     */
    public static final class Init extends SurveyAction {
        public static final Init INSTANCE = new Init();
    }

    public static final class Start extends SurveyAction {
        public static final Start INSTANCE = new Start();
    }

    public static final class Collect extends SurveyAction {
        public static final Collect INSTANCE = new Collect();
    }

    public static final class Next extends SurveyAction {
        public static final Next INSTANCE = new Next();
    }

    public static final class Reset extends SurveyAction {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Cancel extends SurveyAction {
        public static final Cancel INSTANCE = new Cancel();
    }

    /**
     * None of the data-carrying actions overrides equals, so two Messages with the same text are
     * unequal objects.
     */
    public static final class Message extends SurveyAction {
        public final String message;

        public Message(String message) {
            this.message = message;
        }
    }

    public static final class Count extends SurveyAction {
        public final int count;

        /**
         * Any int is accepted, with no range check.
         */
        public Count(int count) {
            this.count = count;
        }
    }

    public static final class SelectProject extends SurveyAction {
        public final String projectId;

        /**
         * The id is stored as given; null is not rejected.
         */
        public SelectProject(String projectId) {
            this.projectId = projectId;
        }
    }
}
