/*
 * Turns screen actions into navigation side effects on the ErrorListViewModel held in navigator. A
 * CloseAction closes the modal found under Destinations.TAG, a ShowAction pushes its value into
 * that modal as a Payload, and a SubmitAction navigates to that tag with an Event2 built from the
 * action's two fields.
 */
package com.rentevik.reachview3;

public final class ActionDispatcher implements Reducer {
    public final ErrorListViewModel navigator;

    public ActionDispatcher(ErrorListViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public ActionResult reduce(State state, State state2, Action2 action) {
        ScreenState screenState = (ScreenState) state;
        ScreenState screenState2 = (ScreenState) state2;
        ScreenAction screenAction = (ScreenAction) action;
        if (screenAction instanceof ScreenAction.CloseAction) {
            ErrorListViewModel navigator = this.navigator;
            Destinations destinations = Destinations.INSTANCE;
            Handle modal = navigator.findHandle(Destinations.TAG);
            if (modal != null) {
                modal.close();
            }
        } else if (screenAction instanceof ScreenAction.ShowAction) {
            ErrorListViewModel navigator = this.navigator;
            Payload payload = new Payload(((ScreenAction.ShowAction) screenAction).value);
            Destinations destinations = Destinations.INSTANCE;
            Handle modal2 = navigator.findHandle(Destinations.TAG);
            if (modal2 != null) {
                modal2.update(payload);
            }
        } else if (screenAction instanceof ScreenAction.SubmitAction) {
            ErrorListViewModel navigator2 = this.navigator;
            ScreenAction.SubmitAction submit = (ScreenAction.SubmitAction) screenAction;
            Event2 event = new Event2(submit.first, submit.second);
            Destinations destinations2 = Destinations.INSTANCE;
            navigator2.navigate(event, Destinations.TAG);
        }
        return null;
    }
}
