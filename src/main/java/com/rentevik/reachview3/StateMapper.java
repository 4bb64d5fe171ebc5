/*
 * Reducer for navigation that starts from the initial navigation event and registers one
 * NavigationEffectHandler as middleware. toAction turns each navigation event variant into the
 * matching action and copies its values across, and reduce returns an empty effect for each of the
 * three known actions. An unknown subtype in either method throws NoWhenBranchMatchedException.
 */
package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class StateMapper extends ReducerBase {
    public StateMapper() {
        super(new EmptyImplementation(), NavigationEvent.Initial.INSTANCE);
    }

    @Override
    public ReducerEffect reduce(Action2 action2) {
        NavigationAction action = (NavigationAction) action2;
        if (action instanceof NavigationAction.Initial) {
            return new EmptyEffect();
        } else if (action instanceof NavigationAction.Single) {
            return new EmptyEffect();
        } else if (action instanceof NavigationAction.Paired) {
            return new EmptyEffect();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Action2 toAction(ImportEvent importEvent) {
        NavigationEvent navigationEvent = (NavigationEvent) importEvent;
        if (navigationEvent instanceof NavigationEvent.Initial) {
            return NavigationAction.Initial.INSTANCE;
        }
        if (navigationEvent instanceof NavigationEvent.Single) {
            // The single value is copied unchanged into the action.
            return new NavigationAction.Single(((NavigationEvent.Single) navigationEvent).value);
        }
        if (navigationEvent instanceof NavigationEvent.Paired) {
            NavigationEvent.Paired paired = (NavigationEvent.Paired) navigationEvent;
            // The first and second values keep their order in the action.
            return new NavigationAction.Paired(paired.first, paired.second);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public List<NavigationEffectHandler> getMiddlewares() {
        // A new single-element list and handler are built on each call.
        return Collections.singletonList(new NavigationEffectHandler());
    }
}
