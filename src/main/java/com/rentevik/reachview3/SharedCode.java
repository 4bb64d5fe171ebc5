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
        return InlineHelpers.addDefinitionThenQualifier(definitions, definition, name);
    }
}
