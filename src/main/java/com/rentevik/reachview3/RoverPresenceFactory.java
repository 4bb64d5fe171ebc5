/*
 * Builds a SurveyActionHandler from the SettingsStore in the KoinScope receiver and the ActionBus
 * requested under "EventBusRoverSymbolPresence".
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class RoverPresenceFactory extends Lambda implements Function2 {
    public static final RoverPresenceFactory instance = new RoverPresenceFactory();

    public RoverPresenceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        KoinScope $this$single = (KoinScope) receiver;
        ArgumentResolver it = (ArgumentResolver) arguments;
        SettingsStore settingsStore = (SettingsStore) $this$single.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
        // MainMapFactory requests an ActionBus with this same key for its presenter, so a change
        // to the key must be made in both places together.
        ActionBus actionBus = (ActionBus) $this$single.get(
                Reflection.getOrCreateKotlinClass(ActionBus.class),
                new NamedValue("EventBusRoverSymbolPresence"),
                null
        );
        return new SurveyActionHandler(settingsStore, actionBus);
    }
}
