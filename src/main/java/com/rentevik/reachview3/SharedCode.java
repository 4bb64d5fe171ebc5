package com.rentevik.reachview3;

import java.util.HashSet;

import kotlin.jvm.internal.Reflection;

public final class SharedCode {
    private SharedCode() {
    }

    /**
     * Adds the definition to the module's set, then gives the qualifier named name (for the next
     * definition).
     */
    public static NamedValue registerAndQualify(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition, String name) {
        // The screens ask for a channel also under o53, the relay class EventChannel2 extends.
        if (Reflection.getOrCreateKotlinClass(EventChannel2.class).equals(definition.primaryType)) {
            definition.secondaryTypes = MapBuilder.appendType(definition.secondaryTypes, Reflection.getOrCreateKotlinClass(o53.class));
        } else if (Reflection.getOrCreateKotlinClass(ActionBus.class).equals(definition.primaryType)) {
            // and an ActionBus also under n53
            definition.secondaryTypes = MapBuilder.appendType(definition.secondaryTypes, Reflection.getOrCreateKotlinClass(n53.class));
        }
        return InlineHelpers.addDefinitionThenQualifier(definitions, definition, name);
    }
}
