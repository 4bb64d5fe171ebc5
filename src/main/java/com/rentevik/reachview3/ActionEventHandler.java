/*
 * Turns cancel and retry clicks into one-shot UI events published on the store's event channel. It
 * never produces a follow-up action, so handle always returns null.
 */
package com.rentevik.reachview3;

public final class ActionEventHandler implements EventHandler {
    public final ActionStore store;

    public ActionEventHandler(ActionStore promptStore) {
        this.store = promptStore;
    }

    @Override
    public ActionResult handle(State state, State state2, Action2 event) {
        ActionState state3 = (ActionState)state;
        ActionState state4 = (ActionState)state2;
        Event e = (Event)event;
        // Any other event type falls through and publishes nothing.
        if (e instanceof Event.OnCancelClick) {
            this.store.events.publish(UiEvent3.Cancel.INSTANCE);
        } else if (e instanceof Event.OnRetryClick) {
            this.store.events.publish(UiEvent3.Retry.INSTANCE);
        }
        return null;
    }
}
