/*
 * Consumer that clears a SurveyController's subscriptions and returns Unit; for a null controller
 * it does nothing beyond returning Unit.
 */
package com.rentevik.reachview3;

import kotlin.Unit;

public final class CloseAction extends LambdaBase implements Consumer1 {
    public static final CloseAction instance = new CloseAction();

    @Override
    public Object apply(Object value) {
        SurveyController controller = (SurveyController)value;
        if (controller != null) {
            controller.subscriptions.clear();
        }

        return Unit.INSTANCE;
    }

    public CloseAction() {
        super(1);
    }
}
