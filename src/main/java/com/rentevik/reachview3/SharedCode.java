package com.rentevik.reachview3;

import java.util.HashSet;

public final class SharedCode {
    private SharedCode() {
    }

    /**
     * Adds the definition to the module's set, then gives the qualifier named name (for the next
     * definition).
     */
    public static NamedValue registerAndQualify(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition, String name) {
        // Each relay has two names (an EventChannel2 is the o53, an ActionBus the n53 its readers
        // ask for), so a named relay is found under both.
        if (fc3.a(EventChannel2.class).equals(definition.primaryType)) {
            definition.secondaryTypes = MapBuilder.appendType(definition.secondaryTypes, fc3.a(o53.class));
        } else if (fc3.a(ActionBus.class).equals(definition.primaryType)) {
            definition.secondaryTypes = MapBuilder.appendType(definition.secondaryTypes, fc3.a(n53.class));
        }
        return InlineHelpers.addDefinitionThenQualifier(definitions, definition, name);
    }
}
