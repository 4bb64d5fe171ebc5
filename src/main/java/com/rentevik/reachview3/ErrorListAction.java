package com.rentevik.reachview3;

/**
 * The import error list's actions: Init asks for the project's header (payload is the project
 * id); Show carries it: the project name (source), the coordinate system's name (errors) and its
 * code (count).
 */
public abstract class ErrorListAction implements Action2 {

    public static final class Init extends ErrorListAction {
        public final String payload;

        public Init(String payload) {
            this.payload = payload;
        }
    }

    public static final class Show extends ErrorListAction {
        public final String source;
        public final String errors;
        public final String count;

        public Show(String source, String errors, String count) {
            this.source = source;
            this.errors = errors;
            this.count = count;
        }
    }
}
