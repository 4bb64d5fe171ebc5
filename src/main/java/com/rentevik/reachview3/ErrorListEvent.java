package com.rentevik.reachview3;

/**
 * What the import error list asks of its view model: Start shows the header of the project whose
 * import failed (payload is the project id).
 */
public abstract class ErrorListEvent implements ImportEvent {

    public static final class Start extends ErrorListEvent {
        public final String payload;

        public Start(String payload) {
            this.payload = payload;
        }

        /**
         * Default-argument form: mask bit 1 leaves the project id empty.
         */
        public Start(String payload, int mask) {
            this((mask & 1) != 0 ? null : payload);
        }
    }
}
