/*
 * Reacts to survey mode changes by switching the map controller's highlighting, and clears its
 * points for one mode.
 */
package com.rentevik.reachview3;

public final class StateChangeConsumer<T> implements ThrowingConsumer {
    public final SurveyMapController $receiver;

    public StateChangeConsumer(SurveyMapController $receiver) {
        this.$receiver = $receiver;
    }

    @Override
    public void accept(Object obj) {
        SurveyMode mode = (SurveyMode) obj;
        if (mode != null) {
            // Ordinal 1 turns highlighting off. Ordinal 2 clears points first and then turns it
            // off. Both return early.
            switch (mode.ordinal()) {
                case 1:
                    SurveyMapController.applyHighlight(this.$receiver, false);
                    return;
                case 2:
                    this.$receiver.clearPoints();
                    SurveyMapController.applyHighlight(this.$receiver, false);
                    return;
            }
        }
        // A null mode and any ordinal other than 1 or 2 reach this line and turn highlighting on.
        SurveyMapController.applyHighlight(this.$receiver, true);
    }
}
