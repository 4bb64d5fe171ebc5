package com.rentevik.reachview3;

import java.util.HashSet;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Adds the definition to the module's set, then gives the qualifier named name (for the next
     * definition).
     */
    public static NamedValue addDefinitionThenQualifier(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition, String name) {
        KoinHelpers.addDefinition(definitions, definition);
        return new NamedValue(name);
    }
}
