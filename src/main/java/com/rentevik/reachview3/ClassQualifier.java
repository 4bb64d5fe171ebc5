package com.rentevik.reachview3;

import kotlin.reflect.KClass;

/**
 * Qualifier named by a type, used for the scope of a component class.
 */
public final class ClassQualifier extends cw3 {
    public ClassQualifier(KClass<?> type) {
        super(type);
    }
}
