/*
 * Builds a dependency definition from an ov3 kind: the kind's name picks the Kind constant of the
 * same name, so both enums must keep matching names or valueOf throws.
 */
package com.rentevik.reachview3;

import java.util.HashMap;
import java.util.List;

import kotlin.reflect.KClass;

public final class mv3<T> extends BeanDefinition<T> {
    public mv3(ScopeQualifier scopeQualifier, KClass<?> primaryType, ScopeQualifier qualifier, kotlin.jvm.functions.Function2 definition,
            ov3 kind, List secondaryTypes, DefinitionOptions options, HashMap<String, Object> properties, int mask) {
        super(scopeQualifier, primaryType, qualifier, definition, Kind.valueOf(kind.name()), secondaryTypes, options, properties, mask);
    }
}
