/*
 * Models the corrections state as a fixed set of subclasses. Each subclass carries the Android
 * string resource id shown for that state, and callers use the shared INSTANCE of each one.
 */
package com.rentevik.reachview3.entities.device.status;

import com.rentevik.reachview3.ConstructorMarker;
import com.rentevik.reachview3.R;

public abstract class CorrectionsStatus {
    /**
     * Resource id of the text for this state, set once by each subclass constructor and resolved
     * against the app's resources.
     */
    public final int messageId;

    /**
     * The marker argument is not stored, and every subclass passes null for it.
     */
    public CorrectionsStatus(int messageId, ConstructorMarker marker) {
        this.messageId = messageId;
    }

    public static final class Receiving extends CorrectionsStatus {
        public static final Receiving INSTANCE = new Receiving();

        public Receiving() {
            super(R.string.corrections_message_receiving, null);
        }
    }

    public static final class Waiting extends CorrectionsStatus {
        public static final Waiting INSTANCE = new Waiting();

        public Waiting() {
            super(R.string.corrections_message_waiting, null);
        }
    }

    public static final class Unknown extends CorrectionsStatus {
        public static final Unknown INSTANCE = new Unknown();

        public Unknown() {
            super(R.string.status_overview_correction_input_is_off_hint, null);
        }
    }
}
